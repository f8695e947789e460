/*
 * Lists the sign-in platforms, each with an integer code (NULL is -1). getName maps a code to a
 * fixed label string.
 */
package com.bralano.authorize;

public enum AuthType {
    NULL(-1),
    WECHAT(4),//微信
    QQ(3),//QQ
    WEIBO(2),//微博
    LINKED_IN(1);//领英
    private int code;

    AuthType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        String name = "NULL";
        // Any code without a case, such as NULL's -1, keeps the starting value "NULL". For
        // example, WEIBO's code 2 gives "Weibo_Native".
        switch (code) {
            case 1:
                name = "LinkedIn_Web";
                break;
            case 2:
                name = "Weibo_Native";
                break;
            case 3:
                name = "QQ_Native";
                break;
            case 4:
                name = "Weixin_Native";
                break;
        }
        return name;
    }
}
