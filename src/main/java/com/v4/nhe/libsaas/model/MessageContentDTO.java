/*
 * Serializable message with a title, id and operType, plus content holding text and an image
 * descriptor that may be null.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class MessageContentDTO implements Serializable {
    public ContentDTO content;
    public int msgId;
    public int operType;
    public String title;

    public static class ContentDTO implements Serializable {
        public ImgUrlDTO imgUrl;
        public String message;
    }

    /**
     * Describes an image by a content string, format, size and storage type; all the ints default
     * to 0 when unset.
     */
    public static class ImgUrlDTO implements Serializable {
        public String content;
        public int format;
        public int height;
        public int storageType;
        public int width;
    }
}
