/*
 * Gson model of one tag: a string id, a display name, a use count, a hot flag and a display order,
 * each mapped to a snake_case JSON key.
 */
package com.bralano.domain.model.tag;

import com.google.gson.annotations.SerializedName;

public class Tag {
    /**
     * id : 427132f9f0cb25a7f1ee50adc175d858
     * name : 系统架构师疯狂女孩 123 f大 emo得发 okk go 东奔西走 老王婆 jango
     * use_times : 9
     * is_hot : 0
     * display_order : 0
     */

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("use_times")
    private int useTimes;
    /**
     * The hot flag is an int, 0 in the example above, not a boolean; getIsHot returns the raw
     * number.
     */
    @SerializedName("is_hot")
    private int isHot;
    /**
     * A missing key leaves useTimes, isHot or displayOrder at 0, which looks the same as an
     * explicit 0.
     */
    @SerializedName("display_order")
    private int displayOrder;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUseTimes(int useTimes) {
        this.useTimes = useTimes;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getUseTimes() {
        return useTimes;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }
}
