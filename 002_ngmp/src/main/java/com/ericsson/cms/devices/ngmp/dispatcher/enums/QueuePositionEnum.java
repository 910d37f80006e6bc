/*
 * Converts between the two queue positions and their string values, and rejects any string that
 * matches neither.
 */
package com.ericsson.cms.devices.ngmp.dispatcher.enums;

public enum QueuePositionEnum {

    TopOfQueue("TopOfQueue"), BottomOfQueue("BottomOfQueue");
    
    private String value;
    
    private QueuePositionEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
    
    /**
     * Every constant's value is compared by exact, case-sensitive equality, so "topofqueue"
     * matches nothing and throws IllegalArgumentException; a null argument fails on the first
     * comparison with NullPointerException instead.
     */
    public static QueuePositionEnum fromValue(String value) throws IllegalArgumentException {
        QueuePositionEnum ret = null;
        for (QueuePositionEnum qpEnum: values()) {
            if (value.equals(qpEnum.getValue())) {
                ret = qpEnum;
            }
        }
        if (ret == null) {
            throw new IllegalArgumentException();
        }
        return ret;
    }
    
}
