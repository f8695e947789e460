package com.bralano.domain.repository;

import com.bralano.domain.model.system.BootEntity;

import java.util.List;

import rx.Observable;

/**
 * boot and checkUpgrade both emit a BootEntity carrying upgrade data. giveFeedback and addLog emit
 * no value, only completion or error.
 */
public interface SystemRepository {
    /**
     * 启动
     * @return
     */
    Observable<BootEntity> boot();

    /**
     * 检查更新
     * @return
     */
    Observable<BootEntity> checkUpgrade();

    /**
     * 反馈
     * @param name 	否 	String 	姓名
     * @param email 否 	String 	邮箱
     * @param content 是 	String 	反馈内容
     * @param images 	否 	string[] 	中意图片
     * @return 空
     */
    Observable<Void> giveFeedback(String name, String email, String content, List<String> images);

    /**
     * 埋点
     * @param platform 客户端平台 	是 	String 	ios/android/h5/pc
     * @param build 科大客户端版本 	否 	String 	科大版本
     * @param name 是 	String 	事件名称
     * @param content 否 	String 	记录参数内容，通常是json
     * @return 空
     */
    Observable<Void> addLog(String platform, String build, String name, String content);
}
