package com.bralano.data;

import com.bralano.crew.MrApplication;
import com.bralano.crew.internal.di.components.ApplicationComponent;
import com.bralano.data.exception.ResponseException;
import com.bralano.domain.model.lbs.AroundPeopleEntity;
import com.bralano.domain.model.tag.Tag;
import com.bralano.domain.model.user.NameCard;
import com.bralano.domain.model.user.VerifyCode;
import com.bralano.domain.repository.UserRepository;
import com.bralano.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import server.CrewServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The data layer, as the app's graph builds it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerDataTest {

    private CrewServer mServer;
    private ApplicationComponent mApp;
    private UserRepository mUsers;

    @Before
    public void setUp() {
        mServer = StandIn.server();
        mApp = ((MrApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
        mUsers = mApp.userRepository();
    }

    private String register(String mobile, String password) {
        VerifyCode code = mUsers.sendVerifyCode(mobile, "", "register", "").toBlocking().single();
        assertEquals("", code.getCaptcha());
        assertEquals(60, code.getSecs());
        String vuser = mUsers.register(mobile, password, mServer.lastCode(mobile)).toBlocking().single().getVuser();
        mApp.userSystem().setVuser(vuser);
        return vuser;
    }

    private static String error(Observable<?> call) {
        try {
            call.toBlocking().single();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof ResponseException);
            return e.getCause().getMessage();
        }
        fail("no error");
        return null;
    }

    @Test
    public void registersWithVerifyCodeOnce() {
        String mobile = StandIn.newMobile();
        mUsers.sendVerifyCode(mobile, "", "register", "").toBlocking().single();
        assertEquals("验证码错误", error(mUsers.register(mobile, "secret1", "000000")));

        assertFalse(mUsers.register(mobile, "secret1", mServer.lastCode(mobile)).toBlocking().single().getVuser().isEmpty());
        assertEquals("该手机号已注册", error(mUsers.register(mobile, "secret1", mServer.lastCode(mobile))));
    }

    @Test
    public void asksCaptchaBeforeCountdownEndsAndSendsWithIt() {
        String mobile = StandIn.newMobile();
        mUsers.sendVerifyCode(mobile, "", "register", "").toBlocking().single();
        String first = mServer.lastCode(mobile);

        VerifyCode again = mUsers.sendVerifyCode(mobile, "", "register", "").toBlocking().single();
        assertTrue(again.getCaptcha().startsWith(mServer.url() + "captcha"));
        String session = again.getSessionId().getName() + "=" + again.getSessionId().getValue();
        assertEquals("图形验证码错误", error(mUsers.sendVerifyCode(mobile, "x", "register", session)));

        VerifyCode sent = mUsers.sendVerifyCode(mobile, mServer.lastCaptcha(), "register", session).toBlocking().single();
        assertEquals("", sent.getCaptcha());
        assertEquals("验证码错误", error(mUsers.register(mobile, "secret1", first)));
        mUsers.register(mobile, "secret1", mServer.lastCode(mobile)).toBlocking().single();
    }

    @Test
    public void logsInOnlyWithRightPassword() {
        String mobile = StandIn.newMobile();
        register(mobile, "secret1");

        assertFalse(mUsers.login(mobile, "secret1").toBlocking().single().getVuser().isEmpty());
        assertEquals("密码错误", error(mUsers.login(mobile, "secret2")));
        assertEquals("该手机号未注册", error(mUsers.login(StandIn.newMobile(), "secret1")));
    }

    @Test
    public void nameCardShowsProfileChosenFromConfig() {
        register(StandIn.newMobile(), "secret1");
        mUsers.perfect(null, "Lin", 2).toBlocking().single();
        // 北京/朝阳区, 金融/银行 in stubs/server/profile_config.json
        mUsers.updateProfile(null, 28, 2, 201, 1, 102, null).toBlocking().single();

        NameCard card = mUsers.getNameCard(null).toBlocking().single();
        assertEquals("Lin", card.getNameCard().getNickName());
        assertEquals(28, card.getNameCard().getAge());
        assertEquals("北京朝阳区金融银行", card.getNameCard().getProvince() + card.getNameCard().getCity()
                + card.getNameCard().getIndustry1() + card.getNameCard().getIndustry2());
        assertEquals(1, card.getNameCard().getIsSelf());

        mApp.userSystem().setVuser("");
        assertEquals("请先登录", error(mUsers.getNameCard(null)));
    }

    @Test
    public void searchTagFindsPeopleNearWithTheTag() {
        register(StandIn.newMobile(), "secret1");
        mUsers.perfect(null, "Near", 1).toBlocking().single();
        String near = mUsers.getNameCard(null).toBlocking().single().getNameCard().getUserId();
        mApp.tagRepository().searchTag("攀岩", "116.40", "39.90", 1, 1).toBlocking().single();

        register(StandIn.newMobile(), "secret1");
        AroundPeopleEntity found = mApp.tagRepository().searchTag("攀岩", "116.41", "39.90", 2, 1).toBlocking().single();

        assertEquals(2, found.getTagUserCount());
        assertEquals(1, found.getUserList().size());
        assertEquals(near, found.getUserList().get(0).getUserInfo().getUserId());
        assertEquals("853米", found.getUserList().get(0).getPoiInfo().getDistance());
        Tag tag = mUsers.getNameCard(null).toBlocking().single().getTagList().get(0);
        assertEquals("攀岩", tag.getName());
        assertEquals(found.getImGroupId(), tag.getId());
    }
}
