/*
 * Attachment record that exposes only its ID through a getter.
 */
package com.evrofen.environment.bean.model;

/**
 * 附件(Attachment)
 */
public class TableAttachment {
    private String Id;

    public String getId() {
        return Id;
    }
}
