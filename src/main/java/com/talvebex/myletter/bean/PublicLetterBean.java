/*
 * Mirrors the nested JSON of the public letters answer: a text object holding a list, whose items
 * each carry a letter's text and receiving time.
 */
package com.talvebex.myletter.bean;

import java.util.List;

public class PublicLetterBean {
    private TextBean text;

    public TextBean getText() {
        return text;
    }

    public static class TextBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One letter row, as LetterAdapter binds it.
         */
        public static class ListBean {
            private String text;
            private String receivingTime;

            public String getText() {
                return text;
            }

            public String getReceivingTime() {
                return receivingTime;
            }
        }
    }
}
