/*
 * Declares the hooks a channel platform implements: actions for init, user center, login, logout
 * and charge, boolean checks beside them, a toolbar switch and an integer code.
 */
package com.belvirel.tools;

// 渠道平台需实现的接口，由XGamePlatformHandler按消息调用
public interface XGamePlatformInterface {
	public void init();
	public boolean initNotWait();
	public void openCenter();
	public boolean openCenterExist();
	public void login();
	public boolean isLogined();
	public void logout();
	public boolean logoutExist();
	public void charge(String[] asArgs);
	public boolean chargeExist();
	public void setToolBarVisible(boolean bVisible);
	public int getMtCode();
}
