/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.talvebex.myletter.eventbus;

public class LetterLoginEventBus {
}
