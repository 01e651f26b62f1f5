package com.talvebex.myletter.bean;

/**
 * A picked picture of the letter, by its file path.
 */
public class LetterPicBean {
    private String file;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
