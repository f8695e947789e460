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
     * @param content 是 	String 	反馈内容
     * @param modelName 否 	String 	机型
     * @param systemVersion 否 	String 	系统版本
     * @param imageKeyList 	否 	string[] 	图片
     * @return 空
     */
    Observable<Void> giveFeedback(String content, String modelName, String systemVersion, List<String> imageKeyList);

    /**
     * 埋点
     * @param appId 是 	String 	应用
     * @param name 是 	String 	事件名称
     * @param level 否 	String 	级别
     * @param content 否 	String 	记录参数内容，通常是json
     * @return 空
     */
    Observable<Void> addLog(String appId, String name, String level, String content);
}
