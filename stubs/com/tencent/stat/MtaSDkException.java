// Stand-in for Tencent MTA (com.tencent.stat): the checked exception of startStatService.
package com.tencent.stat;

public class MtaSDkException extends Exception {
    public MtaSDkException(String message) {
        super(message);
    }
}
