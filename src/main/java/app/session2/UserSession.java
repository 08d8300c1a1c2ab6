/*
 * Keeps the signed-in user's session in preferences through SpUtils, each value under a fixed
 * string key: bearer token, Gson-serialized profile, IM ids, device token, location, share data,
 * search history and launch flags. The profile getters read and parse the stored JSON again on
 * every call. When no profile is stored they return null or false. clearSession wipes the
 * login-related keys and resets the app badge to zero.
 */
package app.session2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.Map;

import libbase.BaseApplication;

import model.SearchHistoryBean;
import model.UserInfoModel;

import app.util.BadgeUtils;
import app.util.SpUtils;
import app.util.StringUtils;

public class UserSession {
	/**
	 * 存储
	 */
	public static void saveToken(String token) {
		// The stored value already carries the "Bearer " prefix, so getToken returns it ready for
		// use; pass the raw token only, or the prefix is doubled.
		SpUtils.putPreference("token", "Bearer " + token);
	}

	public static void saveUserInfo(UserInfoModel info) {
		// The whole profile is stored as one JSON string; getUserInfo and every derived getter
		// parse it back.
		SpUtils.putPreference("user_info", new Gson().toJson(info));
	}

	public static void saveUserSig(String loginUserSig) {
		SpUtils.putPreference("userSig", loginUserSig);
	}

	/**
	 * 清除用户信息
	 */
	public static void clearSession() {
		// latitude, longitude, search_history, is_need_prefetch_mobile and app_launched are not
		// removed, so they survive this call.
		SpUtils.removePreference("token");
		SpUtils.removePreference("user_info");
		SpUtils.removePreference("imuserid");
		SpUtils.removePreference("userSig");
		SpUtils.removePreference("imgroupId");
		SpUtils.removePreference("shareBase64");
		SpUtils.removePreference("deviceToken");
		try {
			// The badge reset runs after the keys are gone; any exception from it is printed and
			// swallowed, so the clear still completes.
			BadgeUtils.updateBadge(BaseApplication.appContext, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String getDeviceToken() {
		// getPreference returns Object; the cast relies on the matching setter having written a
		// String under this key.
		return (String) SpUtils.getPreference("deviceToken", "");
	}

	public static String getImGroupId() {
		return (String) SpUtils.getPreference("imgroupId", "");
	}

	public static String getImUserId() {
		return (String) SpUtils.getPreference("imuserid", "");
	}

	public static String getLatitude() {
		return (String) SpUtils.getPreference("latitude", "");
	}

	public static String getLongitude() {
		return (String) SpUtils.getPreference("longitude", "");
	}

	public static boolean isNeedPrefetchMobile() {
		// Unboxing relies on the key holding a Boolean written by setNeedPrefetchMobile; the FALSE
		// default covers a fresh install.
		return (Boolean) SpUtils.getPreference("is_need_prefetch_mobile", Boolean.FALSE);
	}

	public static String getUserName() {
		String userName = null;
		UserInfoModel userInfo = getUserInfo();
		if (userInfo != null) {
			userName = userInfo.getUserName();
		}
		return userName;
	}

	public static Map<String, SearchHistoryBean> getSearchHistory() {
		String searchHistoryStr = (String) SpUtils.getPreference("search_history", "");
		if (!StringUtils.isEmptyOrNull(searchHistoryStr)) {
			// The anonymous TypeToken subclass keeps the generic Map type, so values come back as
			// SearchHistoryBean objects rather than raw maps.
			return new Gson().fromJson(searchHistoryStr, new TypeToken<Map<String, SearchHistoryBean>>() {
			}.getType());
		}
		// Returns null, not an empty map, when nothing is stored; addSearchHistory creates the map
		// in that case.
		return null;
	}

	public static String getShareBase64() {
		return (String) SpUtils.getPreference("shareBase64", "");
	}

	public static String getToken() {
		String token = null;
		// Yields null instead of the empty default when no token is stored, so callers can
		// null-check; a present token includes the Bearer prefix.
		boolean isToken = hasToken();
		if (isToken) {
			token = (String) SpUtils.getPreference("token", "");
		}
		return token;
	}

	public static String getUserPhone() {
		String userPhone = null;
		UserInfoModel user = getUserInfo();
		if (user != null) {
			userPhone = user.getPhone();
		}
		return userPhone;
	}

	public static String getUserEmail() {
		String userEmail = null;
		UserInfoModel user = getUserInfo();
		if (user != null) {
			userEmail = user.getEmail();
		}
		return userEmail;
	}

	public static UserInfoModel getUserInfo() {
		String userInfoStr = (String) SpUtils.getPreference("user_info", "");
		if (!StringUtils.isEmptyOrNull(userInfoStr)) {
			// Each call builds a fresh object, so edits to it are kept only if passed back through
			// saveUserInfo.
			return new Gson().fromJson(userInfoStr, UserInfoModel.class);
		}
		return null;
	}

	public static String getUserSig() {
		return (String) SpUtils.getPreference("userSig", "");
	}

	public static boolean hasToken() {
		String token = (String) SpUtils.getPreference("token", "");
		// Both a missing key and an empty string count as no token.
		return !StringUtils.isEmptyOrNull(token);
	}

	public static boolean isMember() {
		boolean isMember = false;
		UserInfoModel userInfo = getUserInfo();
		if (userInfo != null) {
			isMember = userInfo.isMember();
		}
		return isMember;
	}

	public static void setDeviceToken(String deviceToken) {
		SpUtils.putPreference("deviceToken", deviceToken);
	}

	public static void setImGroupId(String imGroupIdAll) {
		SpUtils.putPreference("imgroupId", imGroupIdAll);
	}

	public static void setImUserId(String imuserid) {
		SpUtils.putPreference("imuserid", imuserid);
	}

	public static void setLatitude(String latitude) {
		SpUtils.putPreference("latitude", latitude);
	}

	public static void setLongitude(String longitude) {
		SpUtils.putPreference("longitude", longitude);
	}

	public static void setNeedPrefetchMobile(boolean needPrefetchMobile) {
		SpUtils.putPreference("is_need_prefetch_mobile", needPrefetchMobile);
	}

	/**
	 * 储存搜索到的历史记录
	 */
	public static void saveSearchHistory(Map<String, SearchHistoryBean> data) {
		// A null map is ignored and the stored history keeps its old value, so this cannot clear
		// the history.
		if (data == null) {
			return;
		}
		SpUtils.putPreference("search_history", String.valueOf(new Gson().toJson(data)));
	}

	/**
	 * 储存当前一条搜索记录
	 */
	public static void addSearchHistory(SearchHistoryBean data) {
		if (data == null) {
			return;
		}
		// Read-modify-write of the full JSON: the whole stored map is loaded, extended and written
		// back.
		Map<String, SearchHistoryBean> dataMap = getSearchHistory();
		if (dataMap == null) {
			dataMap = new LinkedHashMap<>();
		}
		// Keyed by keyword, so searching the same keyword again replaces the earlier bean instead
		// of adding a duplicate.
		dataMap.put(data.getKeyword(), data);
		SpUtils.putPreference("search_history", String.valueOf(new Gson().toJson(dataMap)));
	}

	public static void setShareBase64(String base64) {
		SpUtils.putPreference("shareBase64", base64);
	}

	/**
	 * 当前用户id (from the stored user_info); null when no user is stored.
	 */
	public static String getUserId() {
		UserInfoModel userInfo = getUserInfo();
		return userInfo != null ? userInfo.getUserId() : null;
	}

	/**
	 * 是否已实名 (from the stored user_info); false when no user is stored.
	 */
	public static boolean isRealNameVerified() {
		UserInfoModel userInfo = getUserInfo();
		return userInfo != null && userInfo.isRealNameVerified();
	}

	/**
	 * Marks that the app has been started at least once (key "app_launched").
	 */
	public static void setAppLaunched(boolean launched) {
		SpUtils.putPreference("app_launched", launched);
	}

	public static boolean isAppLaunched() {
		return (Boolean) SpUtils.getPreference("app_launched", Boolean.FALSE);
	}

}
