/*
 * Presents a NameCard to data binding, reading and writing every field through the inner object
 * returned by getNameCard. Each setter returns whether it changed anything and notifies observers
 * only then, either for one BR property or for all bindings through notifyChange. Industry and
 * address are exposed both as their two parts and as one joined display string.
 */
package com.bralano.crew.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.bralano.crew.BR;
import com.bralano.domain.model.tag.Tag;
import com.bralano.domain.model.user.NameCard;
import com.bralano.ext.utils.ListUtils;
import com.bralano.ext.utils.StringUtils;

import java.util.List;

public class NameCardViewModel extends BaseObservable {
    private final NameCard mNameCard;

    public NameCardViewModel(NameCard nameCard) {
        mNameCard = nameCard;
    }

    public String getUserId() {
        return mNameCard.getNameCard().getUserId();
    }

    @Bindable
    public String getNickName() {
        return mNameCard.getNameCard().getNickName();
    }

    public String getHeaderImageUrl() {
        return mNameCard.getNameCard().getHeaderImageUrl();
    }

    public boolean setNickName(String nickname) {
        boolean hasModify = !StringUtils.equal(nickname, getNickName());
        if (hasModify) {
            mNameCard.getNameCard().setNickName(nickname);
            notifyPropertyChanged(BR.nickName);
        }
        return hasModify;
    }

    @Bindable
    public String getAge() {
        return String.valueOf(mNameCard.getNameCard().getAge());
    }

    public boolean setAge(String age) {
        // Empty input is ignored, and the comparison is on text, so with a stored age of 30 the
        // input "30" reports no change. Input that passes the check must be numeric, because
        // Integer.valueOf throws NumberFormatException otherwise.
        boolean hasModify = StringUtils.isNotEmpty(age) && !StringUtils.equal(age, getAge());
        if (hasModify) {
            mNameCard.getNameCard().setAge(Integer.valueOf(age));
            notifyPropertyChanged(BR.age);
        }
        return hasModify;
    }

    public boolean isMale() {
        // Sex code 1 is treated as male; any other value returns false.
        return mNameCard.getNameCard().getSex() == 1;
    }


    @Bindable
    public String getLikeCount() {
        return String.valueOf(mNameCard.getNameCard().getLikedCount());
    }

    @Bindable
    public boolean isLiked() {
        return mNameCard.getNameCard().getIsLiked() == 1;
    }

    public void toggleLiked() {
        // Subtracting from 1 flips a 0/1 flag. With isLiked 0 and 5 likes, one call sets isLiked
        // to 1 and the count to 6, and a second call restores 0 and 5.
        int isLiked = 1 - mNameCard.getNameCard().getIsLiked();
        int addNum = isLiked == 1 ? 1 : -1;
        mNameCard.getNameCard().setIsLiked(isLiked);
        mNameCard.getNameCard().setLikedCount(mNameCard.getNameCard().getLikedCount() + addNum);
        notifyPropertyChanged(BR.liked);
        notifyPropertyChanged(BR.likeCount);
    }

    public boolean getIsSelf() {
        return mNameCard.getNameCard().getIsSelf() == 1;
    }

    public boolean isShowIndustryAddressDivider() {
        // The divider is shown only when both the joined industry and the joined address are
        // non-empty.
        return StringUtils.isNotEmpty(getIndustry()) && StringUtils.isNotEmpty(getAddress());
    }

    public String getIndustry() {
        String result;
        if (StringUtils.isNotEmpty(mNameCard.getNameCard().getIndustry1())
                && StringUtils.isNotEmpty(mNameCard.getNameCard().getIndustry2())) {
            // With both parts present, parts A and B give "A・B". If either part is empty the two
            // are simply concatenated, so A with an empty second part gives "A".
            result = mNameCard.getNameCard().getIndustry1() + "・" + mNameCard.getNameCard().getIndustry2();
        } else {
            result = mNameCard.getNameCard().getIndustry1() + mNameCard.getNameCard().getIndustry2();
        }
        return result;
    }

    public String getIndustry1() {
        return mNameCard.getNameCard().getIndustry1();
    }

    public String getIndustry2() {
        return mNameCard.getNameCard().getIndustry2();
    }

    /**
     * Updates the card without notifying observers.
     */
    public void setHeaderUrl(String url) {
        mNameCard.getNameCard().setHeaderImageUrl(url);
    }

    public boolean setIndustry1(String industry1) {
        // An empty string is accepted here, whereas setIndustry2 ignores empty input. notifyChange
        // refreshes every binding because getIndustry and the divider depend on this part.
        boolean hasModify = (industry1 != null) && !StringUtils.equal(industry1, getIndustry1());
        if (hasModify) {
            mNameCard.getNameCard().setIndustry1(industry1);
            notifyChange();
        }
        return hasModify;
    }

    public boolean setIndustry2(String industry2) {
        boolean hasModify = StringUtils.isNotEmpty(industry2) && !StringUtils.equal(industry2, getIndustry2());
        if (hasModify) {
            mNameCard.getNameCard().setIndustry2(industry2);
            notifyChange();
        }
        return hasModify;
    }

    public String getProvince() {
        return mNameCard.getNameCard().getProvince();
    }

    public String getCity() {
        return mNameCard.getNameCard().getCity();
    }

    public boolean setProvince(String province) {
        // As with the industry pair, an empty province is accepted but an empty city is ignored.
        // The full notifyChange also refreshes getAddress and the divider.
        boolean hasModify = (province != null) && !StringUtils.equal(province, getProvince());
        if (hasModify) {
            mNameCard.getNameCard().setProvince(province);
            notifyChange();
        }
        return hasModify;
    }

    public boolean setCity(String city) {
        boolean hasModify = StringUtils.isNotEmpty(city) && !StringUtils.equal(city, getCity());
        if (hasModify) {
            mNameCard.getNameCard().setCity(city);
            notifyChange();
        }
        return hasModify;
    }

    public String getAddress() {
        String result;
        if (StringUtils.isNotEmpty(mNameCard.getNameCard().getProvince())
                && StringUtils.isNotEmpty(mNameCard.getNameCard().getCity())) {
            // Joins the same way as getIndustry: province A and city B give "A・B", and a single
            // non-empty part is returned alone.
            result = mNameCard.getNameCard().getProvince() + "・" + mNameCard.getNameCard().getCity();
        } else {
            result = mNameCard.getNameCard().getProvince() + mNameCard.getNameCard().getCity();
        }
        return result;
    }

    public boolean hasCommonTag() {
        // False when there is no card or its tag list is empty.
        return mNameCard != null && ListUtils.isNotEmpty(mNameCard.getTagList());
    }

    public List<Tag> getTagList() {
        return mNameCard.getTagList();
    }
}
