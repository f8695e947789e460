/*
 * Maps the app's layouts to their binding classes and translates layout tags and numeric ids into
 * the values the data-binding runtime works with. getLayoutId turns a root view's tag string into
 * a layout resource id. getDataBinder turns a layout id and an inflated view into a binding object
 * for that layout. The ids getLayoutId can return are exactly the ids getDataBinder's switch
 * accepts. convertBrIdToString turns a numeric variable id back into its name by indexing a static
 * string table. The mapper keeps no per-instance state; the only shared data is that table.
 */
package android.databinding;

import android.view.View;

import com.bralano.crew.R;
import com.bralano.crew.databinding.ActivityAboutUsBinding;
import com.bralano.crew.databinding.ActivityConversationBinding;
import com.bralano.crew.databinding.ActivityFeedbackBinding;
import com.bralano.crew.databinding.ActivityGuideBinding;
import com.bralano.crew.databinding.ActivityHomeBinding;
import com.bralano.crew.databinding.ActivityLoginBinding;
import com.bralano.crew.databinding.ActivityMessageCenterBinding;
import com.bralano.crew.databinding.ActivityMessageListBinding;
import com.bralano.crew.databinding.ActivityPerfectProfileBinding;
import com.bralano.crew.databinding.ActivityRegisterBinding;
import com.bralano.crew.databinding.ActivityResetBinding;
import com.bralano.crew.databinding.ActivitySettingBinding;
import com.bralano.crew.databinding.ActivityViewPhotoBinding;
import com.bralano.crew.databinding.ActivityWebBinding;
import com.bralano.crew.databinding.DialogEditNicknameBinding;
import com.bralano.crew.databinding.DialogWheelOneBinding;
import com.bralano.crew.databinding.DialogWheelTwoBinding;
import com.bralano.crew.databinding.FragmentConversationListBinding;
import com.bralano.crew.databinding.FragmentDiscoveryBinding;
import com.bralano.crew.databinding.FragmentSearchBinding;
import com.bralano.crew.databinding.FragmentUserHomeBinding;
import com.bralano.crew.databinding.FragmentUserListBinding;
import com.bralano.crew.databinding.IncludeProgressBinding;
import com.bralano.crew.databinding.IncludeRetryBinding;
import com.bralano.crew.databinding.ItemConversationUserHeaderBinding;
import com.bralano.crew.databinding.ItemDiscoveryTagBinding;
import com.bralano.crew.databinding.ItemFeedbackImageAddBinding;
import com.bralano.crew.databinding.ItemFeedbackImageBinding;
import com.bralano.crew.databinding.ItemMessageLikeBinding;
import com.bralano.crew.databinding.ItemMessageSystemBinding;
import com.bralano.crew.databinding.ItemSearchGroupBinding;
import com.bralano.crew.databinding.ItemSearchRecentBinding;
import com.bralano.crew.databinding.ItemSearchRecommendBinding;
import com.bralano.crew.databinding.ItemSearchUserBinding;
import com.bralano.crew.databinding.ItemUserHeaderAddBinding;
import com.bralano.crew.databinding.ItemUserHeaderBinding;

class DataBinderMapper {
    final static int TARGET_MIN_SDK = 14;

    /**
     * There are no instance fields to set up, because every method works only from its arguments
     * and static tables, so one instance can serve all lookups.
     */
    public DataBinderMapper() {
    }

    /**
     * Picks the binding class by switching on the layout resource id and calls that class's static
     * bind with the same view and component, passed through unchanged. For example,
     * R.layout.activity_login leads to ActivityLoginBinding.bind(view, bindingComponent). Each
     * listed layout has exactly one case, so adding a layout means adding both a case here and a
     * matching entry in getLayoutId.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch(layoutId) {
            case R.layout.activity_about_us:
                return ActivityAboutUsBinding.bind(view, bindingComponent);
            case R.layout.activity_conversation:
                return ActivityConversationBinding.bind(view, bindingComponent);
            case R.layout.activity_feedback:
                return ActivityFeedbackBinding.bind(view, bindingComponent);
            case R.layout.activity_guide:
                return ActivityGuideBinding.bind(view, bindingComponent);
            case R.layout.activity_home:
                return ActivityHomeBinding.bind(view, bindingComponent);
            case R.layout.activity_login:
                return ActivityLoginBinding.bind(view, bindingComponent);
            case R.layout.activity_message_center:
                return ActivityMessageCenterBinding.bind(view, bindingComponent);
            case R.layout.activity_message_list:
                return ActivityMessageListBinding.bind(view, bindingComponent);
            case R.layout.activity_perfect_profile:
                return ActivityPerfectProfileBinding.bind(view, bindingComponent);
            case R.layout.activity_register:
                return ActivityRegisterBinding.bind(view, bindingComponent);
            case R.layout.activity_reset:
                return ActivityResetBinding.bind(view, bindingComponent);
            case R.layout.activity_setting:
                return ActivitySettingBinding.bind(view, bindingComponent);
            case R.layout.activity_view_photo:
                return ActivityViewPhotoBinding.bind(view, bindingComponent);
            case R.layout.activity_web:
                return ActivityWebBinding.bind(view, bindingComponent);
            case R.layout.dialog_edit_nickname:
                return DialogEditNicknameBinding.bind(view, bindingComponent);
            case R.layout.dialog_wheel_one:
                return DialogWheelOneBinding.bind(view, bindingComponent);
            case R.layout.dialog_wheel_two:
                return DialogWheelTwoBinding.bind(view, bindingComponent);
            case R.layout.fragment_conversation_list:
                return FragmentConversationListBinding.bind(view, bindingComponent);
            case R.layout.fragment_discovery:
                return FragmentDiscoveryBinding.bind(view, bindingComponent);
            case R.layout.fragment_search:
                return FragmentSearchBinding.bind(view, bindingComponent);
            case R.layout.fragment_user_home:
                return FragmentUserHomeBinding.bind(view, bindingComponent);
            case R.layout.fragment_user_list:
                return FragmentUserListBinding.bind(view, bindingComponent);
            case R.layout.include_progress:
                return IncludeProgressBinding.bind(view, bindingComponent);
            case R.layout.include_retry:
                return IncludeRetryBinding.bind(view, bindingComponent);
            case R.layout.item_conversation_user_header:
                return ItemConversationUserHeaderBinding.bind(view, bindingComponent);
            case R.layout.item_discovery_tag:
                return ItemDiscoveryTagBinding.bind(view, bindingComponent);
            case R.layout.item_feedback_image:
                return ItemFeedbackImageBinding.bind(view, bindingComponent);
            case R.layout.item_feedback_image_add:
                return ItemFeedbackImageAddBinding.bind(view, bindingComponent);
            case R.layout.item_message_like:
                return ItemMessageLikeBinding.bind(view, bindingComponent);
            case R.layout.item_message_system:
                return ItemMessageSystemBinding.bind(view, bindingComponent);
            case R.layout.item_search_group:
                return ItemSearchGroupBinding.bind(view, bindingComponent);
            case R.layout.item_search_recent:
                return ItemSearchRecentBinding.bind(view, bindingComponent);
            case R.layout.item_search_recommend:
                return ItemSearchRecommendBinding.bind(view, bindingComponent);
            case R.layout.item_search_user:
                return ItemSearchUserBinding.bind(view, bindingComponent);
            case R.layout.item_user_header:
                return ItemUserHeaderBinding.bind(view, bindingComponent);
            case R.layout.item_user_header_add:
                // Each case returns directly, so no case falls through into the next one's bind
                // call.
                return ItemUserHeaderAddBinding.bind(view, bindingComponent);
        }
        // Any id without a case ends up here, including the 0 that getLayoutId returns for an
        // unknown tag, so callers must be ready for a null binding.
        return null;
    }

    /**
     * This overload handles layouts whose binding spans several root views. None of the layouts
     * listed in this mapper has a case here, so it returns null for every id.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Resolves a tag of the form "layout/<layout name>_0" to its layout id, returning 0 when the
     * tag is null or matches no known layout.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Switching on the int hash jumps straight to one candidate instead of comparing the tag
        // against every string in turn. Java specifies String.hashCode, so the same tag gives the
        // same hash on every run and the case constants stay valid.
        final int code = tag.hashCode();
        switch(code) {
            case 1018757388:
                // The equals check is still needed because different strings can share a hash
                // code. For example, a tag that happened to hash to 1018757388 but read
                // differently would fail this test and fall through to the final return of 0.
                if(tag.equals("layout/activity_about_us_0")) {
                    return R.layout.activity_about_us;
                }
                // Breaking out of the switch on a failed equals avoids falling into the next
                // case's check, which would compare the tag against a string of a different hash.
                break;
            case 76596927:
                if(tag.equals("layout/activity_conversation_0")) {
                    return R.layout.activity_conversation;
                }
                break;
            case 238844609:
                if(tag.equals("layout/activity_feedback_0")) {
                    return R.layout.activity_feedback;
                }
                break;
            case -206318910:
                if(tag.equals("layout/activity_guide_0")) {
                    return R.layout.activity_guide;
                }
                break;
            case 293647131:
                // Worked example: "layout/activity_home_0" lands on case 293647131, passes equals,
                // and returns R.layout.activity_home. A tag such as "layout/activity_home_1"
                // either hits no case or fails an equals test, and in both paths it reaches the
                // return of 0.
                if(tag.equals("layout/activity_home_0")) {
                    return R.layout.activity_home;
                }
                break;
            case -237232145:
                if(tag.equals("layout/activity_login_0")) {
                    return R.layout.activity_login;
                }
                break;
            case 1247128713:
                if(tag.equals("layout/activity_message_center_0")) {
                    return R.layout.activity_message_center;
                }
                break;
            case -1743898798:
                if(tag.equals("layout/activity_message_list_0")) {
                    return R.layout.activity_message_list;
                }
                break;
            case 1611391549:
                if(tag.equals("layout/activity_perfect_profile_0")) {
                    return R.layout.activity_perfect_profile;
                }
                break;
            case 2013163103:
                if(tag.equals("layout/activity_register_0")) {
                    return R.layout.activity_register;
                }
                break;
            case 517499989:
                if(tag.equals("layout/activity_reset_0")) {
                    return R.layout.activity_reset;
                }
                break;
            case -1398886442:
                if(tag.equals("layout/activity_setting_0")) {
                    return R.layout.activity_setting;
                }
                break;
            case 728710100:
                if(tag.equals("layout/activity_view_photo_0")) {
                    return R.layout.activity_view_photo;
                }
                break;
            case -1639551398:
                if(tag.equals("layout/activity_web_0")) {
                    return R.layout.activity_web;
                }
                break;
            case 2143021442:
                if(tag.equals("layout/dialog_edit_nickname_0")) {
                    return R.layout.dialog_edit_nickname;
                }
                break;
            case 146774337:
                if(tag.equals("layout/dialog_wheel_one_0")) {
                    return R.layout.dialog_wheel_one;
                }
                break;
            case 151669671:
                if(tag.equals("layout/dialog_wheel_two_0")) {
                    return R.layout.dialog_wheel_two;
                }
                break;
            case 1621675105:
                if(tag.equals("layout/fragment_conversation_list_0")) {
                    return R.layout.fragment_conversation_list;
                }
                break;
            case -102775881:
                if(tag.equals("layout/fragment_discovery_0")) {
                    return R.layout.fragment_discovery;
                }
                break;
            case -1648731965:
                if(tag.equals("layout/fragment_search_0")) {
                    return R.layout.fragment_search;
                }
                break;
            case -56333798:
                if(tag.equals("layout/fragment_user_home_0")) {
                    return R.layout.fragment_user_home;
                }
                break;
            case 52834841:
                if(tag.equals("layout/fragment_user_list_0")) {
                    return R.layout.fragment_user_list;
                }
                break;
            case 1046757786:
                if(tag.equals("layout/include_progress_0")) {
                    return R.layout.include_progress;
                }
                break;
            case 642849501:
                if(tag.equals("layout/include_retry_0")) {
                    return R.layout.include_retry;
                }
                break;
            case 1334696957:
                if(tag.equals("layout/item_conversation_user_header_0")) {
                    return R.layout.item_conversation_user_header;
                }
                break;
            case 201462293:
                if(tag.equals("layout/item_discovery_tag_0")) {
                    return R.layout.item_discovery_tag;
                }
                break;
            case 1263286809:
                if(tag.equals("layout/item_feedback_image_0")) {
                    return R.layout.item_feedback_image;
                }
                break;
            case -85918341:
                if(tag.equals("layout/item_feedback_image_add_0")) {
                    return R.layout.item_feedback_image_add;
                }
                break;
            case -1334210297:
                if(tag.equals("layout/item_message_like_0")) {
                    return R.layout.item_message_like;
                }
                break;
            case -1402787361:
                if(tag.equals("layout/item_message_system_0")) {
                    return R.layout.item_message_system;
                }
                break;
            case -1683854560:
                if(tag.equals("layout/item_search_group_0")) {
                    return R.layout.item_search_group;
                }
                break;
            case -1974816612:
                if(tag.equals("layout/item_search_recent_0")) {
                    return R.layout.item_search_recent;
                }
                break;
            case -131853795:
                if(tag.equals("layout/item_search_recommend_0")) {
                    return R.layout.item_search_recommend;
                }
                break;
            case -1176908276:
                if(tag.equals("layout/item_search_user_0")) {
                    return R.layout.item_search_user;
                }
                break;
            case 529075147:
                if(tag.equals("layout/item_user_header_0")) {
                    return R.layout.item_user_header;
                }
                break;
            // As the last case, this one needs no break, because a failed equals already leaves
            // the switch and reaches the return of 0 below.
            case -602298835:
                if(tag.equals("layout/item_user_header_add_0")) {
                    return R.layout.item_user_header_add;
                }
        }
        // The value 0 serves as "not found" because Android never assigns 0 as a resource id, so
        // it cannot be mistaken for a real layout.
        return 0;
    }

    /**
     * Returns the variable name stored at index id of the lookup table, or null when the id falls
     * outside it. With the 33 entries present, valid ids run from 0 to 32. For example, id 0 gives
     * "_all", id 2 gives "age", and both -1 and 33 give null.
     */
    String convertBrIdToString(int id) {
        // Both bounds are checked before indexing, so an out-of-range id yields null instead of an
        // ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Keeping the table in a private static nested class means the JVM builds the array only when
     * the class is first used, which is the first convertBrIdToString call. The table is reachable
     * only from this mapper.
     */
    private static class InnerBrLookup {
        /**
         * An entry's position is its numeric id, so the order must not change. Inserting or
         * removing a name shifts every later index, and any id tied to the old positions would
         * then resolve to the wrong name. The entries are in plain character-code order: "_all"
         * comes first because '_' sorts before lowercase letters, and "nickName" sits before
         * "nickname" because uppercase letters sort first. Those two are separate ids, since the
         * comparison is case-sensitive.
         */
        static String[] sKeys = new String[]{"_all","activity","age","agreement","bind","canDelete","coverUrl","fragment","group","handler","hasGroupMemberInfo","hasNewLike","hasNewSystemMessage","isFirstTalk","likeCount","liked","mobile","nameCard","nickName","nickname","photo","powered_by","recent","recommend","setting","showCaptureCode","showPassword","systemMessage","tag","user","userHeaderUrl","version","view"};
    }
}
