/*
 * Stands in for the app's backend (stubs/backend): the endpoints that need more than the generic
 * store conventions: SMS codes, log-in and tokens, members and follows, friends, reference data,
 * banners and home, uploads' answers, conference rooms and their orders, the shop's cart, orders, stock, statistics and payouts.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static backend.Store.array;
import static backend.Store.has;
import static backend.Store.intOf;
import static backend.Store.obj;
import static backend.Store.str;

/**
 * Handles one request per call. handle joins the path segments into a key, requires a caller
 * unless the path is public, and answers from its switch, passing any key it does not name to
 * db.generic. Log-in state lives only in this object's maps (tokens, pending SMS codes, verified
 * phones). Members, goods, orders and the rest are records in db. server supplies the base URL
 * used in links, the log and the socket that pushes room events. Every refusal is thrown as
 * Store.Fail with a code and a message.
 */
public class Api {
    /** Missing token where log-in is needed: silent forced log-out in JsonCallback. */
    public static final String NO_LOGIN = "1000";
    /** Unknown or ended token: forced log-out with a toast. */
    public static final String BAD_TOKEN = "1001";

    /** Paths answered without a log-in (reference data, public lists, log-in itself). */
    static final Set<String> PUBLIC = new HashSet<>(java.util.Arrays.asList(
            "auth/login", "auth/loginByWx", "auth/checkLogin", "auth/oneClickByPhone", "auth/entType",
            "member/register", "member/updatePwd", "member/forgetPwd", "member/memberRoleList", "member/memberDetail", "member/selectUserByLoginNameAndName", "index/main", "search/index",
            "supply/getCountry", "supply/getProvinceCityList", "supply/getAllProductClass", "supply/getSupplyDetailById",
            "marketGoods/index", "marketGoods/detail", "marketGoods/detailsCount", "marketGoods/detailsList",
            "marketWH/getSupplyList",   // a member's tables on EnterpriseInfoActivity, open to visitors
            "enterpriseMainCategory/list", "newcomer/industryList", "newcomer/sortList",
            "receptionRoom/selectReceptionRoomMsg", "memberTrajectory/putData",
            "business/getBusinessLicenseByOcr"));   // EnterpriseBusinessLicenseActivity asks it without a token
    /**
     * A path whose first segment is one of these is public whatever follows, so "banner/imgList"
     * or "version/appPush" needs no token; PUBLIC entries must instead match the first two
     * segments exactly.
     */
    static final Set<String> PUBLIC_FIRST = new HashSet<>(java.util.Arrays.asList(
            "msg", "banner", "basicInfo", "home", "version", "information", "quotation", "files"));

    final Store db;
    final BackendServer server;
    /**
     * Tokens exist only in memory. Each log-in adds one more for the user, and auth/loginOut or
     * member/forgetPwd removes every token of that user.
     */
    final Map<String, String> tokens = new ConcurrentHashMap<>();      // token → user id
    /**
     * An entry leaves only when a consuming checkCode removes it; a code that is never used stays
     * here after its ten minutes are over.
     */
    final Map<String, JsonObject> codes = new ConcurrentHashMap<>();   // codeId → {phone, code, time}
    /**
     * msg/checkSmsCode writes the phone here and auth/loginByWx takes it out, so one check allows
     * one WeChat log-in.
     */
    final Map<String, Long> verified = new ConcurrentHashMap<>();      // phone → time its code was checked
    /**
     * One generator serves the SMS codes, their ids and the tokens.
     */
    final SecureRandom rnd = new SecureRandom();

    Api(Store db, BackendServer server) { this.db = db; this.server = server; }

    /**
     * Needs at least one segment. Only the first two count for PUBLIC, so ["member",
     * "memberDetail", "x"] is public too, while handle's switch sees the three-part key and sends
     * it on to db.generic.
     */
    static boolean isPublic(String[] seg) {
        return PUBLIC_FIRST.contains(seg[0]) || seg.length > 1 && PUBLIC.contains(seg[0] + "/" + seg[1]);
    }

    /** The caller from "Authorization: Bearer <token>"; null when none. */
    JsonObject caller(String auth) {
        // No header, an empty header or the text "null" all mean there is no caller.
        if (auth == null || auth.isEmpty() || auth.equals("null")) return null;
        // Takes the text after "Bearer " (seven characters); a header without that prefix is used
        // whole, trimmed, as the token.
        String t = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
        String uid = tokens.get(t);
        // The member is looked up on every call, so a token whose member can no longer be found
        // gives null, and handle then answers BAD_TOKEN on any non-public path.
        return uid == null ? null : db.find("member", uid);
    }

    /**
     * Answers one request. seg is the path split into segments, b is the JSON body (several cases
     * write into it), and me is the caller from caller(auth), or null. auth is the raw header,
     * used here only to choose between the two log-in errors. uploaded holds the URLs of the files
     * the server stored from this request. Each case returns the JSON to send or throws
     * Store.Fail.
     */
    JsonElement handle(String path, String[] seg, JsonObject b, JsonObject me, String auth, List<String> uploaded) {
        // Public paths still run with a caller when one is known, which memberDetail,
        // memberRoleList and updatePwd rely on.
        if (me == null && !isPublic(seg)) {
            boolean none = auth == null || auth.isEmpty() || auth.equals("null");
            // A missing header gives NO_LOGIN; a header whose token is unknown, for example one
            // used after auth/loginOut, gives BAD_TOKEN.
            throw new Store.Fail(none ? NO_LOGIN : BAD_TOKEN, none ? "请先登录" : "登录已失效，请重新登录");
        }
        // uid is null only where me is null, that is, only on public paths called without a valid
        // token.
        String uid = me == null ? null : str(me, "id");
        // The key joins all segments, so a three-part path matches only cases written with three
        // parts, such as "marketGoods/buy/offer"; anything else falls through to db.generic.
        String key = String.join("/", seg);
        switch (key) {
            // ---- SMS codes and log-in ----
            case "msg/sendMessage": return sendSms(b, me);
            case "msg/checkSmsCode":
                // actType 5 checks the phone already bound to the account, so the phone sent must
                // equal the caller's phone. Without a caller this always fails.
                if (intOf(b, 0, "actType") == 5 && (me == null || !String.valueOf(str(b, "phone")).equals(str(me, "phone"))))
                    throw new Store.Fail("1", "请输入当前绑定的手机号");
                // The code is checked without being consumed, so the same codeId and code can
                // still pass a later consuming check within its ten minutes. The phone is then
                // marked verified for auth/loginByWx, and the answer echoes the codeId.
                checkCode(b, false); verified.put(String.valueOf(str(b, "phone")), System.currentTimeMillis()); return obj("codeId", str(b, "codeId"));
            case "auth/login": return login(b);
            case "auth/loginByWx": {
                // the app checks the SMS code first (msg/checkSmsCode), then posts the phone without it
                if (has(b, "codeId")) checkCode(b, true);
                else if (verified.remove(String.valueOf(str(b, "phone"))) == null) throw new Store.Fail("1", "请先验证手机号");
                // By this point the phone has passed either a consuming code check or a verified
                // mark, which verified.remove just used up, so a second WeChat log-in needs a new
                // msg/checkSmsCode. A phone with no member gets a new one without a password.
                JsonObject u = userByPhone(str(b, "phone"));
                boolean fresh = u == null;
                if (fresh) u = newUser(str(b, "phone"), null);
                // The openId from the body is written on every WeChat log-in, which ties this
                // member to the account that auth/checkLogin later matches by openId.
                u.addProperty("openId", str(b, "openId"));
                if (has(b, "nickName") && !has(u, "userName")) u.addProperty("userName", str(b, "nickName"));
                // A userImg in the body replaces the member's picture on each WeChat log-in.
                if (has(b, "userImg")) u.addProperty("headUrl", str(b, "userImg"));
                return loginAnswer(u, fresh);
            }
            case "auth/checkLogin": {
                // A missing code gives "wx-null". For the code "abc.1" the openId is "wx-abc", the
                // same as for "abc.2", so both codes reach the same member.
                String openId = "wx-" + String.valueOf(str(b, "code")).split("\\.")[0];   // a code stands for one WeChat account (before the dot)
                List<JsonObject> us = db.where("member", u -> openId.equals(str(u, "openId")));
                // The first member with that openId logs in, and its answer is marked type 2. With
                // no such member, type 1 returns the derived id as both openid and unionid with a
                // default nickname and no token, and the phone can then be bound through
                // auth/loginByWx.
                if (!us.isEmpty()) { JsonObject a = loginAnswer(us.get(0), false); a.addProperty("type", 2); return a; }
                return obj("type", 1, "openid", openId, "unionid", openId, "nickname", "微信用户", "headimgurl", "");
            }
            // One-click log-in is always refused with code 1.
            case "auth/oneClickByPhone": throw new Store.Fail("1", "一键登录不可用，请使用验证码登录");
            // Removes every token mapped to the caller, so sessions on all devices end, not only
            // the one that asked.
            case "auth/loginOut": tokens.values().removeIf(v -> v.equals(uid)); return obj();
            case "member/register": {
                // The code is consumed before the duplicate-phone check, so a refused registration
                // still uses it up.
                checkCode(b, true);
                if (userByPhone(str(b, "phone")) != null) throw new Store.Fail("1", "该手机号已注册");
                // Without a password in the body the member gets no pwd, and auth/login by
                // password then fails for it.
                newUser(str(b, "phone"), str(b, "password"));
                return obj("message", "注册成功", "status", 0);
            }
            case "member/updatePwd": {
                // setPwd must be sent and must equal confirmPwd; this is checked before the old
                // password or the SMS code.
                if (!has(b, "setPwd") || !String.valueOf(str(b, "setPwd")).equals(str(b, "confirmPwd")))
                    throw new Store.Fail("1", "两次输入的密码不一致");
                JsonObject u;
                // There are two ways in. With oldPwd, the logged-in caller proves the old password
                // by its hash. Without it, a consuming SMS check for the body's phone picks the
                // member to change.
                if (has(b, "oldPwd")) {
                    // updatePwd is public, so this branch has to check for a caller itself.
                    if (me == null) throw new Store.Fail(NO_LOGIN, "请先登录");
                    if (!hash(str(b, "oldPwd")).equals(str(me, "pwd"))) throw new Store.Fail("1", "原密码错误");
                    u = me;
                } else {
                    checkCode(b, true);
                    u = userByPhone(str(b, "phone"));
                    if (u == null) throw new Store.Fail("1", "该手机号未注册");
                }
                // Only the SHA-256 hex of the new password is stored; existing tokens stay valid
                // here, unlike in member/forgetPwd.
                u.addProperty("pwd", hash(str(b, "setPwd")));
                return obj("message", "修改成功", "status", 0);
            }
            case "member/forgetPwd": {
                if (!has(b, "setPwd") || !String.valueOf(str(b, "setPwd")).equals(str(b, "confirmPwd")))
                    throw new Store.Fail("1", "两次输入的密码不一致");
                checkCode(b, true);
                JsonObject u = userByPhone(str(b, "phone"));
                if (u == null) throw new Store.Fail("1", "该手机号未注册");
                u.addProperty("pwd", hash(str(b, "setPwd")));
                // Ends every session of the member whose password was reset.
                tokens.values().removeIf(v -> v.equals(str(u, "id")));
                // Answers the member's stored phone.
                return obj("phone", str(u, "phone"));
            }
            case "member/modifyMemberPhone": {
                // checkCode compares the body's phone with the phone the code was sent to, so the
                // code must have been sent to the new number.
                checkCode(b, true);
                // Refuses a number that any member uses as phone or loginName, the caller's
                // current number included.
                if (userByPhone(str(b, "phone")) != null) throw new Store.Fail("1", "该手机号已注册");
                me.addProperty("phone", str(b, "phone"));
                // loginName follows the phone, so password log-in afterwards uses the new number.
                me.addProperty("loginName", str(b, "phone"));
                return obj("codeId", str(b, "codeId"));
            }
            // ---- members ----
            case "member/memberDetail": {
                // With userId any member can be viewed, otherwise the caller. An anonymous call
                // without userId has no member and fails.
                JsonObject u = has(b, "userId") ? db.find("member", str(b, "userId")) : me;
                if (u == null) throw new Store.Fail("1", "用户不存在");
                return userView(u, me);
            }
            // The caller's own view of itself.
            case "member/getMemberRole": return userView(me, me);
            case "member/getMemberPhone": return obj("phone", str(me, "phone"));
            case "member/modifyMemberInfo": case "auth/addAddress": {
                // Every other body key is copied onto the caller as sent, replacing old values;
                // id, isReal, pwd, isMember and smsBalance cannot be set this way. auth/addAddress
                // shares this branch, so address fields become member fields.
                for (String k : b.keySet()) if (!List.of("id", "isReal", "pwd", "isMember", "smsBalance").contains(k)) me.add(k, b.get(k));
                return userView(me, me);
            }
            case "auth/entInfoModify": {
                // the enterprise's logo, background and intro belong to its certification, apart from the member's own
                List<JsonObject> e = db.where("ent", x -> uid.equals(str(x, "userId")));
                if (e.isEmpty()) throw new Store.Fail("1", "记录不存在");
                // Only these three keys are copied, and only when the body has them.
                for (String k : new String[]{"entLogoImg", "backgroundImg", "profile"}) if (b.has(k)) e.get(0).add(k, b.get(k));
                // The logo is also kept on the member, where userView and the member lists show
                // it.
                if (b.has("entLogoImg")) me.add("entLogoImg", b.get("entLogoImg"));
                return obj("message", "修改成功", "status", 0);
            }
            case "member/switchRole": {
                // identityType defaults to 1 (personal), which holdsRole grants to every member.
                int t = intOf(b, 1, "identityType");
                if (!holdsRole(uid, t)) throw new Store.Fail("1", "没有该身份，请先认证");
                me.addProperty("identityType", t);
                return userView(me, me);
            }
            case "member/memberRoleList": {
                // the caller's identities: personal, and each merchant certification sent (个体户 2, 企业 3)
                JsonArray l = new JsonArray();
                // Without a caller the list is empty. Otherwise each seeded identity the caller
                // holds appears as a full view of the caller, carrying that identity's type, role
                // and roleName.
                if (me != null) for (JsonElement r : db.arr("identities")) {
                    int t = intOf(r.getAsJsonObject(), 1, "identityType");
                    if (!holdsRole(uid, t)) continue;
                    JsonObject v = userView(me, me);
                    v.addProperty("identityType", t);
                    v.addProperty("role", str(r.getAsJsonObject(), "role"));
                    v.addProperty("roleName", str(r.getAsJsonObject(), "roleName"));
                    l.add(v);
                }
                return obj("list", l);
            }
            case "member/selectUserByLoginNameAndName": case "memberFriend/selectUserByCondition": {
                // The search text is the first of these keys the body has; when it is missing or
                // empty, every member matches, the caller included.
                String kw = firstOf(b, "keyword", "condition", "name", "title");
                // A member matches when its phone or userName contains the text.
                List<JsonObject> us = db.where("member", u -> kw == null || kw.isEmpty()
                        || String.valueOf(str(u, "phone")).contains(kw) || String.valueOf(str(u, "userName")).contains(kw));
                List<JsonObject> vs = views(us, me);
                // status: 2 = already my friend, 1 = request pending, 0 = neither
                for (JsonObject v : vs) v.addProperty("status", isFriend(uid, str(v, "userId")) ? 2 : asked(uid, str(v, "userId")) ? 1 : 0);
                return Store.page(vs, b);
            }
            case "auth/nameReal": {
                String card = str(b, "cardNo");
                // The card number must be 17 digits followed by a digit or an X in either case, 18
                // characters in all, and realName must be present.
                if (!has(b, "realName") || card == null || !card.matches("\\d{17}[\\dXx]")) throw new Store.Fail("1", "姓名或身份证号有误");
                // The member is marked as real-name verified on the strength of these two fields.
                me.addProperty("isReal", true);
                me.addProperty("realName", str(b, "realName"));
                return userView(me, me);
            }
            case "auth/entReal": {
                // The merchant type comes from entType, else type, and is 2 when neither is sent.
                int type = intOf(b, 2, "entType", "type");
                // The whole body is stored as the certification, with entType and status 1 written
                // over it.
                JsonObject rec = b.deepCopy();
                rec.addProperty("entType", type);
                rec.addProperty("status", 1);
                // An earlier record of the same caller and type is replaced; a record of the other
                // type stays.
                db.col("ent").removeIf(e -> uid.equals(str(e, "userId")) && str(e, "entType").equals(String.valueOf(type)));
                db.add("ent", rec, uid);
                // Certifying switches the caller's identity at once: entType 1 gives identity 2
                // and any other value identity 3, matching holdsRole.
                me.addProperty("identityType", type == 1 ? 2 : 3);
                if (has(b, "entName")) me.addProperty("enterpriseName", str(b, "entName"));
                if (has(b, "entLogoImg")) me.addProperty("entLogoImg", str(b, "entLogoImg"));
                return obj("message", "认证成功", "status", 0);
            }
            case "auth/entAuthDetail": {
                JsonArray l = new JsonArray();
                // Always two rows, for entType 1 and 2. Each has status 0 when the caller has no
                // record of that type, else the record's status, which is 1 as auth/entReal stores
                // it.
                for (int t = 1; t <= 2; t++) {
                    final String ts = String.valueOf(t);
                    List<JsonObject> e = db.where("ent", x -> uid.equals(str(x, "userId")) && ts.equals(str(x, "entType")));
                    l.add(obj("entType", t, "status", e.isEmpty() ? 0 : intOf(e.get(0), 0, "status")));
                }
                return obj("list", l);
            }
            case "auth/entInfoDetail": {
                List<JsonObject> e = db.where("ent", x -> uid.equals(str(x, "userId")));
                // A copy of the caller's first certification, so the fields added below do not
                // reach the stored record.
                JsonObject o = e.isEmpty() ? new JsonObject() : e.get(0).deepCopy();
                o.addProperty("entId", e.isEmpty() ? "" : str(e.get(0), "id"));
                // memberType: the merchant type picked at certification (auth/entType), not the identity;
                // majorClassList: the names of the main categories it sent (majorClass)
                JsonElement type = o.get("memberType"), major = o.get("majorClass");
                // Example: memberType {"typeId": 4} becomes 4; a missing or non-object memberType
                // becomes 0.
                o.addProperty("memberType", type != null && type.isJsonObject() ? intOf(type.getAsJsonObject(), 0, "typeId") : 0);
                JsonArray majors = new JsonArray();
                // Each majorClass entry contributes its categoryName, or an empty string.
                if (major != null && major.isJsonArray()) for (JsonElement c : major.getAsJsonArray()) majors.add(nz(str(c.getAsJsonObject(), "categoryName")));
                o.add("majorClassList", majors);
                // legalInfo only tells whether any certification exists.
                o.addProperty("legalInfo", !e.isEmpty());
                // Falls back to the member's enterpriseName when the record has no entName.
                if (!o.has("entName") && me.has("enterpriseName")) o.add("entName", me.get("enterpriseName"));
                o.addProperty("adminName", str(me, "userName"));
                return o;
            }
            case "auth/entType": return obj("list", db.arr("entTypes"));
            case "auth/entQualificationList": {
                // the kinds of qualification (seed), each with the status of the caller's latest upload (0 none, 1 under review)
                List<JsonObject> e = db.where("ent", x -> uid.equals(str(x, "userId")));
                // The entType of the caller's first certification, or 0 without one, repeated on
                // every row.
                int entType = e.isEmpty() ? 0 : intOf(e.get(0), 0, "entType");
                JsonArray l = new JsonArray();
                for (JsonElement q : db.arr("qualificationTypes")) {
                    String t = str(q.getAsJsonObject(), "busImgType");
                    // entQualificationAdd keeps a single upload per owner and kind, so the first
                    // one found is that upload.
                    List<JsonObject> up = db.where("qualification", x -> uid.equals(str(x, "ownerId")) && t.equals(str(x, "busImgType")));
                    l.add(obj("busImgType", intOf(q.getAsJsonObject(), 0, "busImgType"), "busName", str(q.getAsJsonObject(), "busName"),
                            "entType", entType, "status", up.isEmpty() ? 0 : intOf(up.get(0), 0, "status")));
                }
                return obj("list", l);
            }
            case "auth/entQualificationAdd": {
                String t = str(b, "busImgType");
                // Both busImgUrl and busImgType are required.
                if (!has(b, "busImgUrl") || t == null) throw new Store.Fail("1", "请上传资质图片");
                // A new upload replaces the caller's earlier one of the same kind and starts under
                // review (status 1).
                db.col("qualification").removeIf(x -> uid.equals(str(x, "ownerId")) && t.equals(str(x, "busImgType")));
                JsonObject r = db.add("qualification", obj("busImgType", intOf(b, 0, "busImgType"), "busName", nz(str(b, "busName")),
                        "busImgUrl", str(b, "busImgUrl"), "status", 1), uid);
                // Answers the stored record.
                return r;
            }
            // Stores the first of these keys the body has; a body with none still answers success.
            case "appPush/bind": me.addProperty("deviceToken", firstOf(b, "deviceToken", "token", "pushToken")); return obj();
            case "memberTrajectory/putData": {
                // This path is public, so an anonymous call stores the trajectory with a null
                // owner.
                JsonObject r = db.add("trajectory", b.deepCopy(), uid);
                // trajectoryId repeats the stored id.
                r.addProperty("trajectoryId", str(r, "id"));
                // as the certification form reads it: the coordinates sent, and as address the seed city nearest to them
                double lat = num(b, "memberLat"), lng = num(b, "memberLng"), best = Double.MAX_VALUE;
                // Missing or unreadable coordinates count as 0, both in the body and on the
                // cities.
                for (JsonElement p : db.arr("provinces")) for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                    JsonObject city = c.getAsJsonObject();
                    // Squared difference of degrees, not a distance on the ground; it only ranks
                    // cities. Example: sent 31.2, 121.5 and a city at 31.0, 121.0 give 0.04 + 0.25
                    // = 0.29.
                    double d = Math.pow(num(city, "lat") - lat, 2) + Math.pow(num(city, "lng") - lng, 2);
                    // Cities without lat are skipped. The address becomes the nearest city's
                    // province name and city name run together, and with no usable city no address
                    // is set.
                    if (has(city, "lat") && d < best) { best = d; r.addProperty("address", str(p.getAsJsonObject(), "name") + str(city, "name")); }
                }
                // latitude and longitude are the texts sent, empty when missing.
                r.addProperty("latitude", nz(str(b, "memberLat")));
                r.addProperty("longitude", nz(str(b, "memberLng")));
                return r;
            }
            // ---- follows ----
            case "fallow/fallowMember": {
                // The member to follow comes from the first of these keys present and must exist.
                String target = firstOf(b, "fallowUserId", "memberId", "userId");
                if (target == null || db.find("member", target) == null) throw new Store.Fail("1", "用户不存在");
                // type 1, the default, follows; any other value unfollows.
                follow(uid, target, intOf(b, 1, "type") == 1);
                // Answers the target's counts after the change, as strings: how many it follows
                // and how many fans it has.
                return obj("fallowNumber", String.valueOf(followCount(target, true)), "fansNumber", String.valueOf(followCount(target, false)));
            }
            case "fallow/getNewFallowRecommend":
                // Every member other than the caller that the caller does not yet follow, unpaged.
                return obj("list", array(views(db.where("member", u -> !str(u, "id").equals(uid) && !follows(uid, str(u, "id"))), me)));
            case "fallow/getNewFallowMemberAll": {
                JsonElement l = b.get("fallowUserIdList");
                // Follows each listed id without checking that the member exists.
                if (l != null && l.isJsonArray()) for (JsonElement e : l.getAsJsonArray()) follow(uid, e.getAsString(), true);
                return obj("message", "关注成功", "status", 0);
            }
            case "fallow/getFallowList": {
                // type 1: whom I follow; 2: who follows me
                boolean mine = intOf(b, 1, "type") == 1;
                List<JsonObject> out = new ArrayList<>();
                // In follow records userId is the follower and fallowUserId the one followed; mine
                // picks which side must be the caller and which side is listed.
                for (JsonObject f : db.where("fallow", f -> uid.equals(str(f, mine ? "userId" : "fallowUserId")))) {
                    JsonObject u = db.find("member", str(f, mine ? "fallowUserId" : "userId"));
                    // Records whose member can no longer be found are skipped.
                    if (u == null) continue;
                    JsonObject v = userView(u, me);
                    // sex is sent as a number, 0 by default.
                    v.addProperty("sex", intOf(u, 0, "sex"));
                    out.add(v);
                }
                return Store.page(out, b);
            }
            // ---- friends ----
            case "memberFriend/addMemberFriendList": return addFriends(b, me);
            case "memberFriend/getMemberFriendList": case "memberFriend/getMemberFriendNewList": {
                // The NewList key lists pending requests; the other key lists friends.
                boolean fresh = key.endsWith("NewList");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject f : db.col("friend")) {
                    // isAgree is "1" once accepted, "0" while waiting and "2" when ignored (see
                    // memberFriend/updateMemberFriend).
                    boolean accepted = "1".equals(str(f, "isAgree"));
                    // other is whichever party is not the caller, null for records the caller is
                    // not in; the plain list keeps accepted records in either direction.
                    String other = uid.equals(str(f, "fromId")) ? str(f, "toId") : uid.equals(str(f, "toId")) ? str(f, "fromId") : null;
                    // new list: only requests to me still unanswered ("0"); an ignored one ("2") drops out of both
                    if (other == null || (fresh ? !"0".equals(str(f, "isAgree")) || !uid.equals(str(f, "toId")) : !accepted)) continue;
                    JsonObject v = userView(db.find("member", other), me);
                    // applyId is the friend record's id, which memberFriend/updateMemberFriend
                    // takes to answer it.
                    v.addProperty("applyId", str(f, "id"));
                    v.addProperty("isAgree", str(f, "isAgree"));
                    out.add(v);
                }
                JsonObject o = Store.page(out, b);
                // friendNums: the requests still waiting for my answer (the badge / "待处理请求" count)
                o.addProperty("friendNums", db.where("friend", f -> uid.equals(str(f, "toId")) && "0".equals(str(f, "isAgree"))).size());
                return o;
            }
            case "memberFriend/getMemberBookList": {
                // the phone book sent: 1 = members (to add as friends), 2 = contacts to invite
                List<JsonObject> members = new ArrayList<>(), others = new ArrayList<>();
                JsonElement l = b.get("list");
                // Each entry of list is one phone contact with id, phone and userName.
                if (l != null && l.isJsonArray()) for (JsonElement e : l.getAsJsonArray()) {
                    JsonObject c = e.getAsJsonObject();
                    JsonObject u = userByPhone(str(c, "phone"));
                    // The caller's own number is left out.
                    if (u != null && str(u, "id").equals(uid)) continue;
                    // Contacts that are not members go to the invite group, keyed by the contact's
                    // own id.
                    if (u == null) { others.add(obj("userId", str(c, "id"), "name", nz(str(c, "userName")), "headImg", "", "description", nz(str(c, "phone")), "status", 0)); continue; }
                    String to = str(u, "id");
                    // status is 1 when already friends or when the caller has any earlier request
                    // to them, answered or not, and 0 when a request can still be sent.
                    boolean asked = isFriend(uid, to) || !db.where("friend", f -> uid.equals(str(f, "fromId")) && to.equals(str(f, "toId"))).isEmpty();
                    members.add(obj("userId", to, "name", nz(str(u, "userName")), "headImg", nz(str(u, "headUrl")),
                            "description", "手机联系人：" + nz(str(c, "userName")), "status", asked ? 1 : 0));
                }
                // Both groups always appear, even when empty.
                return obj("list", array(List.of(obj("type", 1, "typeName", "可添加的好友", "typeList", array(members)),
                        obj("type", 2, "typeName", "邀请好友", "typeList", array(others)))));
            }
            case "memberFriend/updateMemberFriend": {
                JsonObject f = db.find("friend", str(b, "applyId"));
                // Only the member the request was sent to can answer it.
                if (f == null || !uid.equals(str(f, "toId"))) throw new Store.Fail("1", "申请不存在");
                // type 1, the default, accepts with "1"; anything else ignores with "2".
                f.addProperty("isAgree", intOf(b, 1, "type") == 1 ? "1" : "2");
                // Answers a fixed empty list whatever changed.
                return obj("friendNums", 0, "list", new JsonArray());
            }
            case "newcomer/personList": {
                // people I may know: not yet friends; followStatus 1 followed / 2 not, applyStatus 1 = request sent
                List<JsonObject> vs = views(db.where("member", u -> !str(u, "id").equals(uid) && !isFriend(uid, str(u, "id"))), me);
                // vs holds every member other than the caller that is not yet a friend, unpaged.
                for (JsonObject v : vs) {
                    String o = str(v, "userId");
                    v.addProperty("friendStatus", 0);
                    // followStatus is 1 or 2 here, while userView's isFallow in the same row is
                    // true or false.
                    v.addProperty("followStatus", follows(uid, o) ? 1 : 2);
                    // applyStatus is 1 only while the caller's request is unanswered; an ignored
                    // request shows 0.
                    v.addProperty("applyStatus", asked(uid, o) ? 1 : 0);
                    v.addProperty("avatar", nz(str(v, "headUrl")));
                }
                return obj("list", array(vs));
            }
            case "newcomer/industryList": return obj("list", db.arr("industries"));
            // Stores the picked industry's name on the caller and answers the full list again.
            case "newcomer/addIndustry": me.addProperty("industry", str(b, "name")); return obj("list", db.arr("industries"));
            // The whole body is stored on the caller as customCategory.
            case "newcomer/addCustom": me.add("customCategory", b); return obj("message", "保存成功", "status", 0);
            // a letter (private chat) to a member: kept per sender and member; the app then opens the chat
            case "newcomer/sendLetters": {
                String to = firstOf(b, "memberId");
                if (to == null || db.find("member", to) == null) throw new Store.Fail("1", "用户不存在");
                // At most one letter record exists per sender and member; a repeat still answers
                // success.
                if (db.where("letter", l -> uid.equals(str(l, "ownerId")) && to.equals(str(l, "memberId"))).isEmpty())
                    db.add("letter", obj("memberId", to), uid);
                return obj("message", "发送成功", "status", 0);
            }
            case "quotation/getCanSeeClass": {   // model.QuotationClassTypeBean: {classId, name, childList}
                JsonArray l = new JsonArray();
                for (JsonElement c : db.arr("categories")) {
                    JsonArray kids = new JsonArray();
                    JsonElement ch = c.getAsJsonObject().get("children");
                    // A category without children gets an empty childList.
                    if (ch != null && ch.isJsonArray()) for (JsonElement k : ch.getAsJsonArray())
                        kids.add(obj("classId", str(k.getAsJsonObject(), "id"), "name", str(k.getAsJsonObject(), "name")));
                    l.add(obj("classId", str(c.getAsJsonObject(), "id"), "name", str(c.getAsJsonObject(), "name"), "childList", kids));
                }
                return obj("list", l);
            }
            case "newcomer/sortList": case "basicInfo/getAllProductClass": {
                JsonArray l = new JsonArray();
                for (JsonElement c : db.arr("categories")) {
                    // with its subclasses as childList (CategoryBean: the market's category filter)
                    JsonObject o = cls(c.getAsJsonObject(), 0);
                    JsonArray ch = new JsonArray();
                    // Top-level classes have pid 0 and their subclasses take the parent's id as a
                    // number, so a category with id "3" gives children with pid 3. Unlike
                    // quotation/getCanSeeClass, this expects every category to carry a children
                    // array.
                    for (JsonElement x : c.getAsJsonObject().getAsJsonArray("children")) ch.add(cls(x.getAsJsonObject(), intOf(o, 0, "id")));
                    o.add("childList", ch);
                    l.add(o);
                }
                return obj("list", l);
            }
            // ---- reference data ----
            case "basicInfo/getProductClass": {
                // Without an id the subclasses of every category come back as one flat list.
                String pid = firstOf(b, "id", "pid", "productMainClass");
                JsonArray l = new JsonArray();
                for (JsonElement c : db.arr("categories")) {
                    JsonObject o = c.getAsJsonObject();
                    if (pid == null || pid.isEmpty() || pid.equals(str(o, "id")))
                        for (JsonElement ch : o.getAsJsonArray("children")) l.add(cls(ch.getAsJsonObject(), intOf(o, 0, "id")));
                }
                return obj("list", l);
            }
            case "supply/getAllProductClass": {
                JsonArray l = new JsonArray();
                for (JsonElement c : db.arr("categories")) {
                    JsonObject o = c.getAsJsonObject();
                    JsonArray ch = new JsonArray();
                    for (JsonElement x : o.getAsJsonArray("children")) ch.add(cls(x.getAsJsonObject(), intOf(o, 0, "id")));
                    // Each top category appears with pid 0, its name under both pName and
                    // className, and its subclasses under list.
                    l.add(obj("id", intOf(o, 0, "id"), "pid", 0, "pName", str(o, "name"), "className", str(o, "name"), "list", ch));
                }
                return obj("list", l);
            }
            case "enterpriseMainCategory/list": {
                JsonArray l = new JsonArray();
                for (JsonElement c : db.arr("categories")) {
                    JsonObject o = c.getAsJsonObject();
                    // Every category starts unchecked.
                    l.add(obj("categoryId", str(o, "id"), "categoryName", str(o, "name"), "name", str(o, "name"), "check", false));
                }
                return obj("list", l);
            }
            case "basicInfo/getCountryList": case "supply/getCountry": {
                JsonArray l = new JsonArray();
                for (JsonElement c : db.arr("countries")) {
                    JsonObject o = c.getAsJsonObject();
                    // cityCode is the country id read as a number.
                    l.add(obj("id", str(o, "id"), "name", str(o, "name"), "className", str(o, "name"),
                            "cityCode", intOf(o, 0, "id"), "cityName", str(o, "name")));   // bean.CountryBean reads these
                }
                return obj("list", l);
            }
            case "basicInfo/getBsPlantByCountry": {
                String cid = firstOf(b, "countryId", "id");
                JsonArray l = new JsonArray();
                for (JsonElement c : db.arr("plants")) {
                    JsonObject o = c.getAsJsonObject();
                    // Without a countryId every plant is listed.
                    if (cid == null || cid.isEmpty() || cid.equals(str(o, "countryId")))
                        l.add(obj("id", str(o, "id"), "name", str(o, "name"), "plantName", str(o, "name"), "countryId", str(o, "countryId")));
                }
                return obj("list", l);
            }
            case "supply/getProvinceCityList": {
                JsonArray l = new JsonArray();
                for (JsonElement p : db.arr("provinces")) {
                    JsonObject o = p.getAsJsonObject();
                    JsonArray cs = new JsonArray();
                    for (JsonElement c : o.getAsJsonArray("cities"))
                        cs.add(obj("cityCode", str(c.getAsJsonObject(), "code"), "cityName", str(c.getAsJsonObject(), "name"), "provinceCode", str(o, "code")));
                    l.add(obj("provinceCode", str(o, "code"), "provinceName", str(o, "name"), "cityList", cs));
                }
                return obj("list", l);
            }
            case "basicInfo/getAllProvinceAndCity": {
                // warehouse places (SupplyDetailActivity: province code → warehouseProvinceId, city codes → whCityCodeS):
                // province → city, as code/name/altName with firstValue children
                JsonArray l = new JsonArray();
                for (JsonElement p : db.arr("provinces")) {
                    JsonObject po = p.getAsJsonObject();
                    JsonArray first = new JsonArray();
                    for (JsonElement x : po.getAsJsonArray("cities"))
                        first.add(obj("code", str(x.getAsJsonObject(), "code"), "name", str(x.getAsJsonObject(), "name"), "altName", str(x.getAsJsonObject(), "name")));
                    l.add(obj("code", str(po, "code"), "name", str(po, "name"), "altName", str(po, "name"), "firstValue", first));
                }
                return obj("list", l);
            }
            case "basicInfo/getAllInfo": {
                // country → province → city, as code/name/altName with firstValue/secondValue children
                JsonArray l = new JsonArray();
                for (JsonElement c : db.arr("countries")) {
                    JsonObject co = c.getAsJsonObject();
                    JsonArray first = new JsonArray();
                    // Only the country with id "1" carries the seeded provinces; every other
                    // country has an empty firstValue.
                    if ("1".equals(str(co, "id"))) for (JsonElement p : db.arr("provinces")) {
                        JsonObject po = p.getAsJsonObject();
                        JsonArray second = new JsonArray();
                        for (JsonElement x : po.getAsJsonArray("cities"))
                            second.add(obj("code", str(x.getAsJsonObject(), "code"), "name", str(x.getAsJsonObject(), "name"), "altName", str(x.getAsJsonObject(), "name")));
                        first.add(obj("code", str(po, "code"), "name", str(po, "name"), "altName", str(po, "name"), "secondValue", second));
                    }
                    l.add(obj("code", str(co, "id"), "name", str(co, "name"), "altName", str(co, "name"), "firstValue", first));
                }
                return obj("list", l);
            }
            // The seeded report reasons.
            case "receptionRoom/selectReceptionRoomMsg": return obj("list", db.arr("reportTypes"));
            // Stores the whole body as a report owned by the caller and answers success with an
            // empty list.
            case "receptionRoom/getMessageList": db.add("report", b.deepCopy(), uid); return obj("message", "举报成功", "status", 0, "list", new JsonArray());
            case "banner/imgList": {
                String type = firstOf(b, "type");
                JsonArray l = new JsonArray();
                // Without a type every banner is listed; with one, only banners whose type equals
                // it.
                for (JsonElement e : db.arr("banners")) if (type == null || type.equals(str(e.getAsJsonObject(), "type"))) l.add(e);
                // The same array goes out under both bannerList and list; serviceUrl is the
                // server's base URL.
                return obj("serviceUrl", server.getBaseUrl(), "bannerList", l, "list", l);
            }
            // The seeded homeUrls element is answered as it is stored.
            case "home/getHomeUrl": return db.seed.get("homeUrls");
            // The seeded quotations of the day.
            case "quotation/getOneDay": return obj("list", db.arr("todayMarket"));
            case "information/getHotList": case "information/getInformationList": case "information/getInformationByTitle": {
                // HomeNewsPostModel always sends type 0 (it has no setter): every type
                JsonObject f = b.deepCopy();
                // Matching uses a copy of the body, so removing type leaves the body itself as
                // sent for paging.
                if ("0".equals(str(f, "type"))) f.remove("type");
                boolean hot = key.endsWith("HotList");
                // The hot list also requires hot "1"; the results then go through Store.page with
                // the body.
                return Store.page(db.where("information", r -> Store.matches(r, f) && (!hot || "1".equals(str(r, "hot")))), b);
            }
            case "home/myIconList": return obj("list", db.arr("myIcons"));
            case "version/appPush": return db.seed.get("version");
            case "index/main": {
                // A copy of the seeded home, so the sections added below do not change the seed.
                JsonObject h = db.seed.has("home") ? db.seed.getAsJsonObject("home").deepCopy() : new JsonObject();
                JsonArray banners = new JsonArray();
                // The third section shows the banners of type "1".
                for (JsonElement e : db.arr("banners")) if ("1".equals(str(e.getAsJsonObject(), "type"))) banners.add(e);
                h.add("thirdSectionList", banners);
                // 今日行情 (HomePageBean.TodayInfoBean): the day's quotations, as quotation/getOneDay answers them
                JsonArray today = new JsonArray();
                for (JsonElement e : db.arr("todayMarket")) {
                    JsonObject q = e.getAsJsonObject();
                    // Each quotation is renamed for the home card: productClassStr as title, price
                    // as value, weeklyIsUp (0 by default) as trend, and the weekly percentage and
                    // money as the changes.
                    today.add(obj("title", str(q, "productClassStr"), "value", str(q, "price"), "unit", str(q, "unit"),
                            "trend", intOf(q, 0, "weeklyIsUp"), "changePercent", str(q, "weeklyPercentage"), "changeAmount", str(q, "weeklyMoney")));
                }
                h.add("fourthSectionList", today);
                List<JsonObject> news = db.col("information");
                // The first five information records, or fewer when there are fewer.
                h.add("fifthSectionList", array(news.subList(0, Math.min(5, news.size()))));
                return h;
            }
            case "search/index": {
                // Only the keyword filters; the other body fields serve only for paging.
                JsonObject f = obj("keyword", firstOf(b, "keyword"));
                JsonObject o = new JsonObject();
                // Goods and news keep only the page's list; members are unpaged.
                o.add("marketGoodsList", Store.page(db.where("marketGoods", r -> Store.matches(r, f)), b).get("list"));
                o.add("informationList", Store.page(db.where("information", r -> Store.matches(r, f)), b).get("list"));
                List<JsonObject> members = views(db.where("member", r -> Store.matches(r, f)), me);
                // brandName and brandAlt repeat the user and company names, empty when missing.
                for (JsonObject v : members) { v.addProperty("brandName", nz(str(v, "userName"))); v.addProperty("brandAlt", nz(str(v, "enterpriseName"))); }
                o.add("memberList", array(members));
                // HomePageSearchAllBean reads groups {type, visible, items}: 1/2 goods by their type, 3 news, 4 users
                JsonArray groups = new JsonArray();
                // Type "1" goods on offer and type "2" buying requests form groups 1 and 2.
                for (String t : new String[]{"1", "2"}) {
                    List<JsonObject> g = new ArrayList<>();
                    for (JsonObject r : db.where("marketGoods", r -> t.equals(str(r, "type")) && Store.matches(r, f))) {
                        // a card (HomeSearchAdapter): the product's name and how many merchants list it (共N家)
                        JsonObject v = db.decorate(r.deepCopy());
                        // The card is named by marketRawName when present, else by the subclass
                        // name.
                        v.addProperty("name", has(r, "marketRawName") ? str(r, "marketRawName") : nz(str(v, "productChildClassStr")));
                        Set<String> shops = new HashSet<>();
                        // Example: three records of the same type, subclass and raw name from
                        // owners A, A and B give shopCount "2". Objects.equals lets two missing
                        // subclasses or names count as equal.
                        for (JsonObject x : db.where("marketGoods", x -> t.equals(str(x, "type")) && java.util.Objects.equals(str(x, "productChildClass"), str(r, "productChildClass"))
                                && java.util.Objects.equals(str(x, "marketRawName"), str(r, "marketRawName")))) shops.add(str(x, "ownerId"));
                        v.addProperty("shopCount", String.valueOf(shops.size()));
                        g.add(v);
                    }
                    // Every group goes out with visible 1.
                    groups.add(obj("type", Integer.parseInt(t), "visible", 1, "items", array(g)));
                }
                groups.add(obj("type", 3, "visible", 1, "items", o.get("informationList")));
                groups.add(obj("type", 4, "visible", 1, "items", o.get("memberList")));
                o.add("list", groups);
                return o;
            }
            // ---- uploads (files stored by the server) ----
            case "upload/picture": case "upload/upLoadFiles": {
                // uploaded holds the URLs of the files the server stored from this request; with
                // none the call fails.
                if (uploaded.isEmpty()) throw new Store.Fail("1", "请选择文件");
                JsonArray l = new JsonArray();
                for (String u : uploaded) l.add(u);
                // url is the first file's URL; list has them all.
                return obj("url", uploaded.get(0), "list", l, "message", "上传成功", "status", 0);
            }
            // Licence recognition always fails with code 1.
            case "business/getBusinessLicenseByOcr": throw new Store.Fail("1", "识别失败，请手动填写");
            // ---- market goods ----
            // one product's merchants (SupplyDetailEnterpriseBean): filtered by stock status and warehouse city, sorted by
            // sortOrder (2 price high→low, 3 low→high, 4 newest, 5 hot: stored order); realUser = real-name verified owner
            case "marketGoods/detailsList": {
                JsonObject f = b.deepCopy();
                List<String> st = new ArrayList<>(), cs = new ArrayList<>();
                // The list filters and the sort key are taken out of the copy so that
                // Store.matches checks only the plain fields.
                for (String k : new String[]{"stockStatusS", "whCityCodeS", "sortOrder"}) f.remove(k);
                if (b.has("stockStatusS") && b.get("stockStatusS").isJsonArray()) for (JsonElement e : b.getAsJsonArray("stockStatusS")) st.add(e.getAsString());
                if (b.has("whCityCodeS") && b.get("whCityCodeS").isJsonArray()) for (JsonElement e : b.getAsJsonArray("whCityCodeS")) cs.add(e.getAsString());
                // An empty stock-status or city list does not filter.
                List<JsonObject> rs = db.where("marketGoods", r -> Store.matches(r, f) && (st.isEmpty() || st.contains(str(r, "stockStatus")))
                        && (cs.isEmpty() || cs.contains(str(r, "warehouseCityId"))));
                // sortOrder defaults to 1; only 2 and 3 sort, and every other value keeps the
                // order db.where gave.
                int so = intOf(b, 1, "sortOrder");
                // A price that is missing or not a number sorts as 0.
                java.util.function.ToDoubleFunction<JsonObject> price = r -> { try { return Double.parseDouble(str(r, "price")); } catch (Exception e) { return 0; } };
                // 3 sorts by price ascending, 2 descending.
                if (so == 2 || so == 3) rs.sort(so == 3 ? java.util.Comparator.comparingDouble(price) : java.util.Comparator.comparingDouble(price).reversed());
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject r : rs) {
                    JsonObject v = goodsRow(r), owner = db.find("member", str(r, "ownerId"));
                    v.addProperty("marketGoodsId", str(r, "id"));
                    v.addProperty("userId", str(r, "ownerId"));
                    v.addProperty("memberName", owner == null ? "" : nz(str(owner, "userName")));
                    // realUser is true only when the owner exists and its isReal is true.
                    v.addProperty("realUser", owner != null && owner.has("isReal") && owner.get("isReal").getAsBoolean());
                    // uid, groupId and marketId come from the owner's view, so the row can lead to
                    // the owner's room.
                    if (owner != null) { JsonObject u = userView(owner, me); for (String k : new String[]{"uid", "groupId", "marketId"}) v.add(k, u.get(k)); }
                    out.add(v);
                }
                return Store.page(out, b);
            }
            case "marketGoods/detailsCount": {
                List<JsonObject> rs = db.where("marketGoods", r -> Store.matches(r, b));
                // min starts at Double.MAX_VALUE and n counts only prices that parse.
                double min = Double.MAX_VALUE, max = 0, sum = 0, stock = 0; int n = 0;
                Set<String> owners = new HashSet<>();
                JsonArray heads = new JsonArray();
                for (JsonObject r : rs) {
                    // A price or stock that does not parse is left out of its sums.
                    try { double p = Double.parseDouble(str(r, "price")); min = Math.min(min, p); max = Math.max(max, p); sum += p; n++; } catch (Exception ignored) { }
                    try { stock += Double.parseDouble(str(r, "stock")); } catch (Exception ignored) { }
                    // Each distinct owner counts once and adds its picture when it has one.
                    if (owners.add(str(r, "ownerId"))) { JsonObject u = db.find("member", str(r, "ownerId")); if (u != null && has(u, "headUrl")) heads.add(str(u, "headUrl")); }
                }
                String child = firstOf(b, "productChildClass");
                // fmt drops a zero fraction. Example: prices 10, 20 and one unreadable price give
                // n 2, averagePrice "15", minPrice "10" and maxPrice "20"; with no readable price
                // all three are "0". productClassName is the name db.categoryName gives for the
                // subclass, and title repeats the productClassName sent.
                return obj("averagePrice", n == 0 ? "0" : fmt(sum / n), "minPrice", n == 0 ? "0" : fmt(min), "maxPrice", fmt(max),
                        "memberCount", owners.size(), "stockNum", fmt(stock), "title", firstOf(b, "productClassName"),
                        "productClassName", child == null ? "" : db.categoryName(child), "productMainClass", firstOf(b, "productMainClass"), "headUrlS", heads);
            }
            case "marketGoodsOffer/addGoodsOffer": {
                // db.generic stores the offer first, and its result is the answer.
                JsonElement r = db.generic(seg, b, me);
                JsonObject g = db.find("marketGoods", firstOf(b, "marketGoodsId"));
                // The goods' owner is then told through the socket.
                if (g != null) server.socket.pushOffer(null, str(g, "ownerId"));
                return r;
            }
            case "marketGoodsOffer/getOfferList": {
                // offer messages: the offers made on the caller's goods; id = the goods, offerId = the offer
                List<JsonObject> out = new ArrayList<>();
                // Offers on goods the caller owns; offers whose goods can no longer be found are
                // dropped.
                for (JsonObject o : db.where("goodsOffer", o -> { JsonObject g = db.find("marketGoods", str(o, "marketGoodsId")); return g != null && uid.equals(str(g, "ownerId")); })) {
                    JsonObject g = db.decorate(db.find("marketGoods", str(o, "marketGoodsId")).deepCopy());
                    JsonObject u = db.find("member", str(o, "ownerId"));
                    // content joins the offerer's name and the price; isRead is "0" until set.
                    out.add(obj("id", str(g, "id"), "offerId", str(o, "id"), "title", nz(str(g, "productChildClassStr")),
                            "content", (u == null ? "" : nz(str(u, "userName"))) + " 报价 " + nz(str(o, "price")),
                            "isRead", has(o, "isRead") ? str(o, "isRead") : "0", "createTimeStr", nz(str(o, "createTime"))));
                }
                return Store.page(out, b);
            }
            case "marketGoodsOffer/getOfferListByGoodsId": {
                // the goods (header fields) with a page of the offers made on it
                JsonObject g = db.find("marketGoods", firstOf(b, "marketGoodsId"));
                // The goods must exist; its offers follow in the order db.where gives.
                if (g == null) throw new Store.Fail("1", "记录不存在");
                List<JsonObject> offers = new ArrayList<>();
                for (JsonObject r : db.where("goodsOffer", r -> str(g, "id").equals(str(r, "marketGoodsId")))) {
                    JsonObject v = db.decorate(r.deepCopy());
                    v.addProperty("userId", str(r, "ownerId"));
                    // offerTimeStr is the offer's createTime text.
                    v.addProperty("offerTimeStr", nz(str(r, "createTime")));
                    offers.add(v);
                }
                JsonObject o = goodsRow(g);
                // The header is the goods row, with one page of offers under list.
                o.add("list", Store.page(offers, b).get("list"));
                return o;
            }
            // warehouse goods on offer (type 1, 供应) and a buying request (type 2, 求购), as marketGoods/index and
            // marketWH/getSupplyList are asked: the match pairs the two kinds
            case "marketGoods/buy/offer": case "marketWH/add": {
                // marketGoods/buy/offer stores a buying request (type 2) and marketWH/add
                // warehouse goods (type 1); any type in the body is overwritten.
                b.addProperty("type", key.startsWith("marketGoods") ? 2 : 1);
                // isUp defaults to "1".
                if (!has(b, "isUp")) b.addProperty("isUp", "1");
                return db.generic(seg, b, me);
            }
            // offering warehouse goods (ids, or one id): an offer is a copy naming its record in whId; the record is flagged offered
            case "marketGoods/sell/offer": case "marketWH/addOnlyOffer": {
                // Store.idsOf reads the ids, or the single id, from the body.
                for (String id : Store.idsOf(b)) {
                    JsonObject w = db.find("marketGoods", id);
                    // Each id must be one of the caller's records that is not itself an offer. A
                    // failing id stops the loop, so the ids before it are already offered.
                    if (w == null || !uid.equals(str(w, "ownerId")) || has(w, "whId")) throw new Store.Fail("1", "记录不存在");
                    // togoodsFlag marks the source as offered, which keeps marketGoods/shareList
                    // and marketGoods/getShareList from listing it a second time.
                    w.addProperty("togoodsFlag", true);
                    JsonObject o = w.deepCopy();
                    // The copy drops id and the flag, and whId names the source record.
                    o.remove("id"); o.remove("togoodsFlag"); o.addProperty("whId", id);
                    db.add("marketGoods", o, uid);
                }
                return obj("message", "报盘成功", "status", 0);
            }
            // deleting goods, buying requests or offers: answered with a plain result (the app reads a PurchaseBean)
            case "marketWH/delete": case "marketGoods/buySell/delete":
                // db.generic does the deletion; its answer is replaced by a plain result.
                db.generic(seg, b, me);
                return obj("message", "删除成功", "status", 0);
            // the caller's warehouse goods (marketWH/getList) or the offers made from them (marketGoods/offer/list)
            case "marketWH/getList": case "marketGoods/offer/list": {
                boolean offers = key.startsWith("marketGoods");
                List<JsonObject> out = new ArrayList<>();
                // Only the caller's type 1 records: those without whId for marketWH/getList
                // (warehouse goods), those with it for marketGoods/offer/list (offers).
                for (JsonObject r : db.where("marketGoods", r -> uid.equals(str(r, "ownerId")) && "1".equals(str(r, "type")) && has(r, "whId") == offers)) out.add(goodsRow(r));
                return Store.page(out, b);
            }
            // a member's goods: type 1 goods on offer, 2 buying requests
            case "marketWH/getSupplyList": {
                // The member is userId from the body, else the caller; type defaults to 1.
                String who = has(b, "userId") ? str(b, "userId") : uid, t = String.valueOf(intOf(b, 1, "type"));
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject r : db.where("marketGoods", r -> String.valueOf(who).equals(str(r, "ownerId")) && t.equals(str(r, "type")))) {
                    JsonObject v = goodsRow(r);
                    // the member tables (MyConferenceSupplyBean) under their columns 价格, 库存, 状态, 规格, 仓库位置:
                    // pickTime the price, productCounts the stock, productStatus, productGrade the specs, buyingUnits
                    // the warehouse; addTime and updateTime as text. The caller's own list (isMine: PurchaseBean) keeps ms.
                    v.addProperty("productName", goodsName(v, r));
                    v.addProperty("pickTime", nz(str(v, "priceStr")));
                    v.addProperty("productCounts", nz(str(v, "stockStr")));
                    v.addProperty("productStatus", nz(str(v, "stockStatusStr")));
                    v.addProperty("productGrade", nz(str(v, "specsStr")));
                    v.addProperty("buyingUnits", nz(str(v, "warehousePlace")));
                    v.addProperty("addTime", nz(str(r, "createTime")));
                    // Other members' tables get updateTime as text; with isMine "1" the
                    // millisecond value from goodsRow stays.
                    if (!"1".equals(str(b, "isMine"))) v.addProperty("updateTime", nz(str(r, "updateTime")));
                    out.add(v);
                }
                return Store.page(out, b);
            }
            // the rows checked for a long share picture (MyPurchaseActivity types 4/5): kept under a post id
            case "marketGoods/checkedShareList": {
                // At least one row must be checked.
                if (Store.idsOf(b).isEmpty()) throw new Store.Fail("1", "请先勾选产品");
                // The whole body is stored and its id answered as postId, which
                // marketGoods/shareList takes back as targetId.
                return obj("postId", str(db.add("checkedShare", b.deepCopy(), uid), "id"));
            }
            // the share picture of a member's rows (ShareListPersonPageBean): targetId names the rows kept under a postId
            // (SaveLongPicActivity, ShareProductPopup) or a member whose rows of supplyType go (AppHelper.shareProduct);
            // with none (DetailSupplyActivity's own post) the rows are the caller's own
            case "marketGoods/shareList": {
                // targetId is first tried as the id of a kept post.
                JsonObject kept = db.find("checkedShare", str(b, "targetId"));
                // ShareProductPopup keeps its rows as shareIds, MyPurchaseActivity as ids
                JsonArray ids = kept == null ? null : kept.has("shareIds") ? kept.getAsJsonArray("shareIds") : kept.getAsJsonArray("ids");
                // A kept post without shareIds or ids fails.
                if (kept != null && ids == null) throw new Store.Fail("1", "分享内容不存在");
                // supplyType wins when above 0, else the kept post's type, else 0, which lists
                // every type.
                int type = intOf(b, 0, "supplyType") > 0 ? intOf(b, 0, "supplyType") : kept == null ? 0 : intOf(kept, 0, "type");
                // who prefers targetId but only matters when no kept post was found: a kept post
                // supplies both the rows and the member.
                String who = has(b, "targetId") ? str(b, "targetId") : has(b, "memberId") ? str(b, "memberId") : uid;
                List<JsonObject> rows = new ArrayList<>();
                // Listed ids come back in their listed order; ids whose goods are gone are
                // skipped.
                if (ids != null) for (JsonElement id : ids) { JsonObject g = db.find("marketGoods", id.getAsString()); if (g != null) rows.add(g); }
                // an offered warehouse record (togoodsFlag) is listed once, as its offer
                else rows = db.where("marketGoods", r -> who != null && who.equals(str(r, "ownerId")) && (type == 0 || String.valueOf(type).equals(str(r, "type"))) && !"true".equals(str(r, "togoodsFlag")));
                // the member shown is the rows' owner
                JsonObject u = db.find("member", kept == null ? who : rows.isEmpty() ? str(kept, "ownerId") : str(rows.get(0), "ownerId"));
                // With a kept post but no rows, u is the post's owner. A missing member fails the
                // whole share.
                if (u == null) throw new Store.Fail("1", "分享内容不存在");
                JsonArray l = new JsonArray();
                for (JsonObject g : rows) {
                    JsonObject v = goodsRow(g);
                    l.add(obj("title", nz(str(v, "productMainClassStr")), "subtitle", nz(str(v, "productChildClassStr")),
                            "city", nz(str(v, "warehousePlace")), "status", nz(str(v, "stockStatusStr"))));
                }
                // offerType reads as buying for type 2 and as offering for any other type, 0
                // included; total is the number of rows.
                return obj("headImage", nz(str(u, "headUrl")), "nickname", nz(str(u, "userName")), "companyName", nz(str(u, "enterpriseName")),
                        "identityType", String.valueOf(intOf(u, 1, "identityType")), "offerType", type == 2 ? "求购" : "报盘",
                        "qrCodeUrl", server.getBaseUrl() + "/web/member?userId=" + str(u, "id"), "total", l.size(), "list", l);
            }
            // the pick list of a member page's share (ShareProductPopup, ShareListBean): the member's posts of supplyType by name
            case "marketGoods/getShareList": {
                // supplyType defaults to 1; the member is userId from the body, else the caller.
                String who = has(b, "userId") ? str(b, "userId") : uid, t = String.valueOf(intOf(b, 1, "supplyType"));
                JsonArray l = new JsonArray();
                // Offered sources (togoodsFlag) are left out, as in marketGoods/shareList.
                for (JsonObject r : db.where("marketGoods", r -> who.equals(str(r, "ownerId")) && t.equals(str(r, "type")) && !"true".equals(str(r, "togoodsFlag")))) {
                    JsonObject v = goodsRow(r);
                    l.add(obj("id", str(r, "id"), "name", goodsName(v, r)));
                }
                return obj("list", l);
            }
            // one listing as SupplyInfoBean reads it: the goods, its owner seen by the caller, share and report pages
            case "marketGoods/detail": {
                // Store.findByBody finds the goods from the body.
                JsonObject g = db.findByBody("marketGoods", b);
                if (g == null) throw new Store.Fail("1", "记录不存在");
                JsonObject v = goodsRow(g), owner = db.find("member", str(g, "ownerId"));
                if (owner != null) {
                    JsonObject u = userView(owner, me);
                    // These fields come from the owner as the caller sees them: follow and friend
                    // states, room ids and the report page.
                    for (String k : new String[]{"isFallow", "isFriendStatus", "uid", "receptionUrl", "groupId", "marketId"}) v.add(k, u.get(k));
                    v.addProperty("memberName", nz(str(owner, "userName")));
                }
                // Country name and factory number run together with no separator.
                v.addProperty("countryAndFactory", nz(str(g, "countryName")) + nz(str(g, "factoryNo")));
                v.addProperty("shareUrl", server.getBaseUrl() + "/web/supply?id=" + str(g, "id"));
                return v;
            }
            // a merchant's contact asked from a listing: kept for the goods' owner
            case "marketGoods/userContact": {
                JsonObject g = db.find("marketGoods", firstOf(b, "marketGoodsId"));
                if (g == null) throw new Store.Fail("1", "记录不存在");
                // The request is only stored, with the goods' owner as toMember and the caller as
                // owner.
                db.add("goodsContact", obj("marketGoodsId", str(g, "id"), "toMember", str(g, "ownerId")), uid);
                return obj("message", "已通知商家联系您", "status", 0);
            }
            // supply and buying posts (HomeSupplyBean rows) in the names the rows read, from the post's own fields
            case "supply/getHomeSupplyList": case "supply/getSupplyList": {
                // Expects db.generic to answer an object holding a list.
                JsonObject p = db.generic(seg, b, me).getAsJsonObject();
                for (JsonElement e : p.getAsJsonArray("list")) {
                    JsonObject v = e.getAsJsonObject();
                    v.addProperty("title", nz(str(v, "productName")));
                    v.addProperty("name", nz(str(v, "userName")));
                    v.addProperty("categoryName", nz(str(v, "productChildName")));
                    v.addProperty("origin", nz(str(v, "productLocationStr")));
                    v.addProperty("quantity", nz(str(v, "productNum")));
                    v.addProperty("contactName", nz(str(v, "contactPerson")));
                    v.addProperty("price", nz(str(v, "productPrice")));
                    v.addProperty("negotiable", nz(str(v, "productPriceFace")));   // "1" 面议
                }
                return p;
            }
            // warehouse names for a supply post: those the stored posts named, holding the text typed (and in the place given)
            case "supply/likeSearch": {
                // An empty inputData matches every post with a warehouse name; whLocation, when
                // given, must equal the post's city or province code.
                String kw = nz(str(b, "inputData")), at = nz(str(b, "whLocation"));
                Map<String, JsonObject> names = new java.util.LinkedHashMap<>();
                // Keyed by warehouse name, so each name appears once, with the id of the first
                // post having it: warehouseId when above 0, else the post's own id.
                for (JsonObject r : db.where("supply", r -> has(r, "warehouseName") && str(r, "warehouseName").contains(kw)
                        && (at.isEmpty() || at.equals(str(r, "cityCode")) || at.equals(str(r, "provinceCode")))))
                    names.putIfAbsent(str(r, "warehouseName"), obj("id", intOf(r, 0, "warehouseId") > 0 ? intOf(r, 0, "warehouseId") : intOf(r, 0, "id"),
                            "name", str(r, "warehouseName")));
                return obj("list", array(new ArrayList<>(names.values())));
            }
            case "marketGoodsMatch/match": case "marketGoodsMatch/rematch": {
                // The goods to match comes from goodsId and must exist; match and rematch answer
                // alike.
                JsonObject g = db.find("marketGoods", firstOf(b, "goodsId"));
                if (g == null) throw new Store.Fail("1", "记录不存在");
                List<JsonObject> m = new ArrayList<>();
                // Candidates are other owners' goods of the same subclass and a different type, so
                // an offer meets buying requests and the reverse.
                for (JsonObject r : db.where("marketGoods", r -> r != g && !String.valueOf(str(r, "ownerId")).equals(str(g, "ownerId"))
                        && String.valueOf(str(r, "productChildClass")).equals(str(g, "productChildClass"))
                        && !String.valueOf(str(r, "type")).equals(str(g, "type")))) {
                    JsonObject row = db.decorate(r.deepCopy());
                    JsonObject owner = db.find("member", str(r, "ownerId"));
                    // the merchant's real-name state decides whether the buyer may open the listing
                    row.addProperty("realUser", owner != null && owner.has("isReal") && owner.get("isReal").getAsBoolean() ? "1" : "0");
                    // memberId and memberName name the candidate's owner.
                    row.addProperty("memberId", str(r, "ownerId"));
                    row.addProperty("memberName", owner == null ? "" : nz(str(owner, "userName")));
                    // score is fixed at "100".
                    row.addProperty("score", "100");
                    m.add(row);
                }
                JsonObject o = goodsRow(g);
                o.add("list", array(m));
                o.addProperty("count", m.size());
                o.addProperty("countStr", String.valueOf(m.size()));
                o.addProperty("marketGoodsId", str(g, "id"));
                // offerNums counts the offers made on the goods.
                o.addProperty("offerNums", String.valueOf(db.where("goodsOffer", r -> str(g, "id").equals(str(r, "marketGoodsId"))).size()));
                // The three business counts all equal the match count.
                o.addProperty("bestBusinessNum", String.valueOf(m.size()));
                o.addProperty("satisfyBusinessNum", String.valueOf(m.size()));
                o.addProperty("recommendBusinessNum", String.valueOf(m.size()));
                return o;
            }
            // ---- conference rooms, intentions (orders) ----
            case "message/createGroup": {
                // The checks run in this order and answer an error code inside an ordinary result
                // instead of throwing: 8005 without real-name verification, 8004 without any
                // market goods, 6006 without membership.
                if (!me.has("isReal") || !me.get("isReal").getAsBoolean()) return obj("errorCode", "8005", "errorInfo", "未实名认证");
                if (db.where("marketGoods", r -> uid.equals(str(r, "ownerId"))).isEmpty()) return obj("errorCode", "8004", "errorInfo", "未发布报盘");
                if (!"true".equals(str(me, "isMember"))) return obj("errorCode", "6006", "errorInfo", "未开通会员");
                // The room is created on the first call and reused after.
                JsonObject g = groupOf(uid, true);
                return obj("errorCode", "0", "errorInfo", "", "actionStatus", "OK", "groupId", str(g, "groupId"));
            }
            case "message/diskList": case "message/getWatchlist": {
                List<JsonObject> rooms = new ArrayList<>();
                for (JsonObject g : db.col("group")) {
                    // The watch list keeps only rooms whose owners the caller follows; diskList
                    // keeps every room.
                    if (key.endsWith("Watchlist") && !follows(uid, str(g, "ownerId"))) continue;
                    rooms.add(room(g, me));
                }
                return Store.page(rooms, b);
            }
            case "message/getItem": {
                // groupById matches either the room's groupId or its record id.
                JsonObject g = groupById(firstOf(b, "groupId", "id"));
                if (g == null) throw new Store.Fail("1", "洽谈室不存在");
                return room(g, me);
            }
            case "message/getPerson": {
                JsonObject g = groupById(firstOf(b, "groupId", "id"));
                // The person shown is the room's owner; without a room, the member named by id;
                // failing both, the caller.
                JsonObject u = g != null ? db.find("member", str(g, "ownerId")) : db.find("member", firstOf(b, "id"));
                if (u == null) u = me;
                JsonObject v = userView(u, me);
                v.addProperty("groupId", g == null ? "" : str(g, "groupId"));
                // onlineNum is how many the socket has in the room now, 0 without a room.
                v.addProperty("onlineNum", String.valueOf(g == null ? 0 : server.socket.online(str(g, "groupId"))));
                // PersonMessageBean (the room header) reads avatar and fansNum
                v.addProperty("avatar", nz(str(u, "headUrl")));
                v.addProperty("fansNum", String.valueOf(followCount(str(u, "id"), false)));
                // and, for the room's share and poster, nickname, headImage, identityType and the room's share fields
                v.addProperty("nickname", nz(str(u, "userName")));
                v.addProperty("headImage", nz(str(u, "headUrl")));
                v.addProperty("identityType", String.valueOf(intOf(u, 1, "identityType")));
                JsonObject own = g != null ? g : groupOf(str(u, "id"), false);   // MyConferenceRoomActivity asks by the owner's id
                if (own != null) roomShare(v, u, str(own, "groupId"));
                return v;
            }
            case "message/getGroupUser": {
                JsonObject g = groupById(firstOf(b, "groupId", "id"));
                List<JsonObject> us = new ArrayList<>();
                // Lists whom the socket has online in the room, not the recorded members; ids that
                // are not members are skipped.
                if (g != null) for (String m : server.socket.onlineUsers(str(g, "groupId"))) {
                    JsonObject u = db.find("member", m);
                    if (u == null) continue;
                    // GroupUserBean: avatar, description (the company), followStatus "1" followed / "2" not
                    JsonObject v = userView(u, me);
                    v.addProperty("avatar", nz(str(u, "headUrl")));
                    v.addProperty("avatarUrl", nz(str(u, "headUrl")));
                    v.addProperty("nickname", nz(str(u, "userName")));
                    v.addProperty("description", nz(str(u, "enterpriseName")));
                    // followStatus is "1" when the caller follows that member, "2" otherwise or
                    // with no caller.
                    v.addProperty("followStatus", me != null && follows(str(me, "id"), m) ? "1" : "2");
                    us.add(v);
                }
                return obj("list", array(us), "total", us.size());
            }
            case "message/addGroupMember": {
                // The room id is read from GroupId first, then groupId.
                JsonObject g = groupById(firstOf(b, "GroupId", "groupId"));
                if (g == null) throw new Store.Fail("1", "洽谈室不存在");
                // The room must carry a members array, as groupOf creates it.
                JsonArray members = g.getAsJsonArray("members");
                JsonElement l = b.get("MemberList");
                // a member's IM account is its id: recorded once, and only a member's
                if (l != null && l.isJsonArray()) for (JsonElement e : l.getAsJsonArray()) {
                    JsonPrimitive account = new JsonPrimitive(String.valueOf(str(e.getAsJsonObject(), "Member_Account")));
                    if (db.find("member", account.getAsString()) != null && !members.contains(account)) members.add(account);
                }
                // Answers an empty list.
                return obj("list", new JsonArray());
            }
            case "message/getGroupStatistics": {
                // Intentions sent to the caller.
                List<JsonObject> os = db.where("intention", o -> uid.equals(str(o, "toMember")));
                // Solved counts every status other than "1" (open).
                int done = 0; for (JsonObject o : os) if (!"1".equals(str(o, "status"))) done++;
                // NegotiateStatisticsBean reads duration, startTime, endTime, allNum (members who came in) and intentionNum
                JsonObject g = groupOf(uid, false);
                // The span runs from the room's creation, or from now without a room, to now.
                String start = g == null ? Store.now() : str(g, "createTime"), end = Store.now();
                long minutes = 0;
                // Whole minutes between the two texts, 0 when either fails to parse. Example:
                // 10:00:00 and 11:30:45 on the same day give 90.
                try { java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); minutes = (f.parse(end).getTime() - f.parse(start).getTime()) / 60000; } catch (Exception ignored) { }
                // allNum is the number of members message/addGroupMember recorded in the room.
                return obj("orderCount", os.size(), "total", os.size(), "solvedCount", done, "unsolvedCount", os.size() - done,
                        "fansNumber", followCount(uid, false), "list", array(orderViews(os)),
                        "duration", minutes + "分钟", "startTime", start, "endTime", end,
                        "allNum", String.valueOf(g == null ? 0 : g.getAsJsonArray("members").size()), "intentionNum", String.valueOf(os.size()));
            }
            case "message/deleteMsg": {
                // deletes (or recalls) one of the caller's batches; answers a plain result, which the
                // sent list reads as a PurchaseBean
                JsonObject r = db.find("smsSend", firstOf(b, "id"));
                // Only the owner may delete a batch.
                if (r == null || !uid.equals(str(r, "ownerId"))) throw new Store.Fail("1", "记录不存在");
                db.col("smsSend").remove(r);
                return obj("message", "操作成功", "status", 0);
            }
            case "message/mySendMsg": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject r : db.where("smsSend", r -> uid.equals(str(r, "ownerId")))) {
                    // when is sendTime, else createTime cut to 16 characters; with times stored as
                    // yyyy-MM-dd HH:mm:ss, the format goodsRow parses, that is the minute, the
                    // same cut as applied to now below.
                    String when = has(r, "sendTime") ? str(r, "sendTime") : str(r, "createTime").substring(0, 16);
                    // Texts in this fixed format compare like times, so a batch whose time is not
                    // after the current minute counts as sent, with all msgNum messages.
                    boolean sent = when.compareTo(Store.now().substring(0, 16)) <= 0;
                    int n = intOf(r, 0, "msgNum");
                    String typeStr = nz(firstOf(r, "typeStr"));
                    // The seeded client type whose clientType equals the batch's type names it;
                    // when several match, the last wins.
                    for (JsonElement t : db.arr("clientTypes")) if (str(t.getAsJsonObject(), "clientType").equals(str(r, "type"))) typeStr = str(t.getAsJsonObject(), "clientTypeName");
                    // Without a title, one is made from the type name and msgNum.
                    out.add(obj("id", intOf(r, 0, "id"), "title", has(r, "title") ? str(r, "title") : "发送给" + typeStr + " " + n + " 人",
                            "content", nz(str(r, "content")), "msgNum", n, "sendNum", sent ? n : 0, "sendStatus", sent ? 1 : 0,
                            "sendStatusStr", sent ? "已发送" : "待发送", "sendTime", when, "typeStr", typeStr));
                }
                return Store.page(out, b);
            }
            case "message/getMessageList": {
                // new users: the caller's potential customers (client type 1), old users: its old customers (2);
                // surplusCount: the SMS credit left (smsBalance, bought outside the app)
                int fresh = db.where("customer", c -> uid.equals(str(c, "ownerId")) && "1".equals(str(c, "clientType"))).size();
                // Counts use clientType "1" and "2"; customers of other types count in neither.
                int old = db.where("customer", c -> uid.equals(str(c, "ownerId")) && "2".equals(str(c, "clientType"))).size();
                // smsBalance is 0 when the member has none.
                int left = intOf(me, 0, "smsBalance");
                // sendCount is the number of batches the caller stored.
                return obj("buyUrl", server.getBaseUrl() + "/web/dist/#/newMember", "fansCount", followCount(uid, false), "newUserCount", fresh,
                        "oldUserCount", old, "sendCount", String.valueOf(db.where("smsSend", r -> uid.equals(str(r, "ownerId"))).size()),
                        "surplusCount", left, "surplusCountStr", String.valueOf(left));
            }
            case "message/insertMsg": {
                // each message of a batch takes one of the caller's SMS credit
                int n = intOf(b, 0, "msgNum"), left = intOf(me, 0, "smsBalance");
                // Example: smsBalance 100 and msgNum 30 leave 70; msgNum 120 fails with nothing
                // changed.
                if (n > left) throw new Store.Fail("1", "短信余额不足");
                // The balance is lowered before db.generic stores the batch.
                me.addProperty("smsBalance", left - n);
                return db.generic(seg, b, me);
            }
            case "intention/add": {
                // The intention goes to toMember, which must exist.
                String to = firstOf(b, "toMember");
                if (to == null || db.find("member", to) == null) throw new Store.Fail("1", "洽谈对象不存在");
                JsonObject o = b.deepCopy();
                o.addProperty("fromMemberId", uid);
                // The sender and status "1" (open) are written over whatever the body had.
                o.addProperty("status", "1");
                JsonObject rec = db.add("intention", o, uid);
                // orderId repeats the record's id.
                rec.addProperty("orderId", str(rec, "id"));
                JsonObject g = groupOf(to, false);
                // When the recipient has a room, the order is pushed to it through the socket.
                if (g != null) server.socket.broadcastOrder(str(g, "groupId"), orderView(rec));
                return obj("message", "意向已提交", "status", 0);
            }
            case "intention/getOrderDetail": {
                // Found by id or orderId; the viewer then decides whose memberInfo is shown (see
                // intentionView).
                JsonObject o = db.find("intention", firstOf(b, "id", "orderId"));
                if (o == null) throw new Store.Fail("1", "订单不存在");
                return intentionView(o, uid);
            }
            case "intention/resolve": {
                JsonObject o = db.find("intention", firstOf(b, "id", "orderId"));
                // Only the recipient can resolve an intention, and only while it is open.
                if (o == null || !uid.equals(str(o, "toMember"))) throw new Store.Fail("1", "订单不存在");
                if (!"1".equals(str(o, "status"))) throw new Store.Fail("1", "该意向订单已处理");
                String type = str(b, "confirmType"), name = null;
                // confirmType must be one of the ids in CONFIRM_TYPES, "1" or "2".
                for (JsonObject t : CONFIRM_TYPES) if (str(t, "id").equals(type)) name = str(t, "name");
                if (name == null) throw new Store.Fail("1", "请选择解决方式");
                // Resolving stores status "2", the type, its name and the time.
                o.addProperty("status", "2");
                o.addProperty("confirmType", type);
                o.addProperty("confirmTypeName", name);
                o.addProperty("confirmTime", Store.now());
                return obj("message", "已解决", "status", 0);
            }
            case "intention/getOrderList": {
                // orderType 1: intentions sent to me; 2: those I sent
                boolean sent = intOf(b, 1, "orderType") == 2;
                List<JsonObject> out = new ArrayList<>();
                // orderType 2 lists the intentions the caller sent; 1, the default, or any other
                // value those sent to the caller.
                for (JsonObject o : db.where("intention", o -> uid.equals(str(o, sent ? "fromMemberId" : "toMember")))) out.add(intentionView(o, uid));
                JsonObject p = Store.page(out, b);
                // nums counts all matches, not only the page.
                p.addProperty("nums", out.size());
                return p;
            }
            // ---- shop (cart, orders; payment is outside the app: orders stay unpaid) ----
            case "business/index": {
                List<JsonObject> bs = db.where("business", r -> uid.equals(str(r, "ownerId")));
                // The caller's shop application, or only status 0 when it has none.
                JsonObject o = bs.isEmpty() ? obj("status", 0) : bs.get(0).deepCopy();
                // cartCount is the number of cart lines, not of pieces.
                o.addProperty("cartCount", cartItems(uid).size());
                // funds gives settled, withdrawn and settled-today amounts in yuan.
                double[] f = funds(uid);   // balance in cents, as business/account/info
                // Example: settled 120.50 and withdrawn 20 give accountBalance "10050" (cents) and
                // accountBalanceStr "100.50".
                o.addProperty("accountBalance", String.valueOf(Math.round((f[0] - f[1]) * 100))); o.addProperty("accountBalanceStr", fmt2(f[0] - f[1]));
                o.addProperty("accountTotal", String.valueOf(Math.round(f[0] * 100))); o.addProperty("accountTotalStr", fmt2(f[0])); o.addProperty("accountTodayTotalStr", fmt2(f[2]));
                // pendingPaymentCount counts the caller's unpaid orders (status "1").
                o.addProperty("pendingPaymentCount", String.valueOf(db.where("shopOrder", r -> uid.equals(str(r, "ownerId")) && "1".equals(str(r, "status"))).size()));
                return o;
            }
            case "business/apply/userApply": {
                // A consuming SMS check guards the application.
                checkCode(b, true);
                JsonObject r = b.deepCopy(); r.addProperty("status", 1);
                // Replaces the caller's earlier application; the new one starts at status 1.
                db.col("business").removeIf(x -> uid.equals(str(x, "ownerId")));
                db.add("business", r, uid);
                return obj("message", "提交成功", "status", 0);
            }
            case "business/account/info": {
                // Without an account an empty object stands in and nothing is created.
                JsonObject acc = shopAccount(uid, false);
                // Frozen amounts are always zero.
                double[] f = funds(uid);   // amounts in cents (WithdrawalActivity divides by 100), texts in yuan
                return obj("accountBalance", String.valueOf(Math.round((f[0] - f[1]) * 100)), "accountBalanceStr", fmt2(f[0] - f[1]), "accountFrozen", "0", "accountFrozenStr", "0.00",
                        "accountTotal", String.valueOf(Math.round(f[0] * 100)), "accountTotalStr", fmt2(f[0]),
                        "aliPayAccount", str(acc, "aliPayAccount"), "aliPayQrcodeUrl", str(acc, "aliPayQrcodeUrl"),
                        "wxAccount", str(acc, "wxAccount"), "wxQrcodeUrl", str(acc, "wxQrcodeUrl"));
            }
            case "business/account/setAccount": {
                // type 1 Alipay, 2 WeChat; a payout account is set once and cannot be changed
                int type = intOf(b, 0, "type");
                // Only 1 or 2 are accepted.
                if (type != 1 && type != 2) throw new Store.Fail("1", "请选择账户类型");
                String account = str(b, "account");
                if (account == null || account.trim().isEmpty()) throw new Store.Fail("1", "请输入账号");
                String field = type == 1 ? "aliPayAccount" : "wxAccount";
                // Locking db keeps the check and the write together against the other blocks in
                // this class that lock db, so two such requests cannot both set the same account.
                synchronized (db) {
                    JsonObject acc = shopAccount(uid, true);
                    // A field once set cannot be changed; each type is set on its own.
                    if (has(acc, field)) throw new Store.Fail("1", "提现账户已设置，不可修改");
                    acc.addProperty(field, account.trim());
                    // The QR picture is stored for the type chosen.
                    if (has(b, "qrcodeurl")) acc.addProperty(type == 1 ? "aliPayQrcodeUrl" : "wxQrcodeUrl", str(b, "qrcodeurl"));
                    acc.addProperty("updateTime", Store.now());
                }
                return obj("message", "设置成功", "status", 0);
            }
            case "business/account/settlementList": {
                // one record per done order of the caller, newest first
                List<JsonObject> out = new ArrayList<>();
                // Each done order (status "3") makes one settlement record, its amount
                // payAbleAmount with two decimals and its time doneTime, else updateTime.
                for (JsonObject o : db.where("shopOrder", o -> uid.equals(str(o, "ownerId")) && "3".equals(str(o, "status"))))
                    out.add(obj("orderId", str(o, "id"), "amountStr", fmt2(num(o, "payAbleAmount")),
                            "createTimeStr", nz(has(o, "doneTime") ? str(o, "doneTime") : str(o, "updateTime")), "statusStr", "已结算"));
                return Store.page(out, b);
            }
            case "business/account/withdrawal": {
                // to the payout account of the type chosen, within the balance (settled orders less withdrawals)
                checkCode(b, true);
                // The code was consumed before the account and amount are checked, so a refused
                // withdrawal still uses it up.
                int type = intOf(b, 0, "type");
                String account = str(shopAccount(uid, false), type == 1 ? "aliPayAccount" : "wxAccount");
                // Needs type 1 or 2 with that account already set.
                if ((type != 1 && type != 2) || account == null) throw new Store.Fail("1", "请先设置提现账户");
                double money = num(b, "money");
                // money that is missing, not a number, zero or negative is refused.
                if (money <= 0) throw new Store.Fail("1", "提现金额不能为零");
                synchronized (db) {
                    double[] f = funds(uid);
                    // Compared in whole cents: with a balance of 100.50, 100.5 passes and 100.51
                    // fails.
                    if (Math.round(money * 100) > Math.round((f[0] - f[1]) * 100)) throw new Store.Fail("1", "可提现余额不足");
                    // Stored as two-decimal text, which funds reads back through num.
                    db.add("withdrawal", obj("money", fmt2(money), "type", type, "account", account), uid);
                }
                return obj("message", "提现申请已提交", "status", 0);
            }
            case "repertory/list": {
                // every goods of the catalogue with the caller's own stock of it (0 until stocked)
                List<JsonObject> out = new ArrayList<>();
                // Every catalogue goods, unfiltered before paging; stockOf without create stores
                // nothing, and orderNum is 0 on every row.
                for (JsonObject g : db.where("shopGoods", g -> true))
                    out.add(obj("goodsId", str(g, "id"), "name", nz(str(g, "goodsName")), "size", nz(str(g, "size")), "price", nz(str(g, "price")),
                            "img", nz(str(g, "imgStr")), "repertoryNum", str(stockOf(uid, str(g, "id"), false), "repertoryNum"), "orderNum", 0));
                JsonObject p = Store.page(out, b);
                // redWarn is always 0.
                p.addProperty("redWarn", 0);
                return p;
            }
            case "repertory/update": {
                String gid = str(b, "goodsId"), n = nz(str(b, "goodsNum")).trim();
                if (gid == null || db.find("shopGoods", gid) == null) throw new Store.Fail("1", "商品不存在");
                // One to nine digits, so the value always fits an int: at most 999999999.
                if (!n.matches("\\d{1,9}")) throw new Store.Fail("1", "请输入正确的库存数量");
                // Sets the count rather than adding to it, creating the stock record on first use.
                synchronized (db) { stockOf(uid, gid, true).addProperty("repertoryNum", Integer.parseInt(n)); }
                return obj("message", "修改成功", "status", 0);
            }
            case "shopPurchaseOrder/syncInventory": {
                // adds each line of a received order to the caller's stock, once
                JsonObject o = db.find("shopOrder", firstOf(b, "orderId", "id"));
                if (o == null || !uid.equals(str(o, "ownerId"))) throw new Store.Fail("1", "订单不存在");
                // Only a done order (status 3) can be added to stock.
                if (intOf(o, 1, "status") != 3) throw new Store.Fail("1", "订单未收货");
                synchronized (db) {
                    // syncTime marks the order as added, so a second call fails instead of adding
                    // again.
                    if (has(o, "syncTime")) throw new Store.Fail("1", "库存已同步");
                    for (JsonObject i : orderLines(o)) {
                        // Lines are matched to stock by goodsRelationId, else goodsId.
                        JsonObject s = stockOf(uid, nz(firstOf(i, "goodsRelationId", "goodsId")), true);
                        // Example: stock 4 and a line of 6 pieces leave 10.
                        s.addProperty("repertoryNum", intOf(s, 0, "repertoryNum") + intOf(i, 0, "goodsCount"));
                    }
                    o.addProperty("syncTime", Store.now());
                }
                // Answers the order as its detail shows it.
                return shopOrderView(o);
            }
            case "purchase/list": case "purchase/detail": {
                // db.generic answers the page or the single record.
                JsonElement r = db.generic(new String[]{"purchase", key.endsWith("detail") ? "detail" : "list"}, b, me);
                if (r.isJsonObject()) {
                    JsonObject o = r.getAsJsonObject();
                    o.addProperty("redWarn", 0);
                    // itemCount is the caller's number of cart lines; a page gets each goods' cart
                    // count on its rows, a single record on itself.
                    o.addProperty("itemCount", cartItems(uid).size());
                    // each goods: how many of it the caller's cart holds
                    if (o.has("list")) for (JsonElement e : o.getAsJsonArray("list")) e.getAsJsonObject().addProperty("cartSavedCount", cartCount(uid, str(e.getAsJsonObject(), "id")));
                    else o.addProperty("cartSavedCount", cartCount(uid, str(o, "id")));
                }
                return r;
            }
            case "purchase/cart/add": {
                // The goods id is goodsRelationId, else goodsId, and must be in the catalogue.
                String gid = firstOf(b, "goodsRelationId", "goodsId");
                if (db.find("shopGoods", gid) == null) throw new Store.Fail("1", "商品不存在");
                // the screens send the new total in the cart; 0 (or less) removes the line
                int n = intOf(b, 1, "goodsCount");
                JsonObject g = db.find("shopGoods", gid);
                // When the goods has an inventory, the new total may not exceed it.
                if (n > 0 && g.has("inventory") && n > intOf(g, 0, "inventory")) throw new Store.Fail("1", "库存不足");
                synchronized (db) {
                    List<JsonObject> have = db.where("cart", c -> uid.equals(str(c, "ownerId")) && gid.equals(str(c, "goodsRelationId")));
                    // A count of 0 or less removes every line the caller has for this goods;
                    // otherwise a new line is added, or the caller's first line gets the new
                    // count.
                    if (n <= 0) db.col("cart").removeAll(have);
                    else if (have.isEmpty()) db.add("cart", obj("goodsRelationId", gid, "goodsCount", n), uid);
                    else have.get(0).addProperty("goodsCount", n);
                }
                // Answers the number of cart lines.
                return obj("itemCount", cartItems(uid).size());
            }
            case "purchase/cart/list": {
                List<JsonObject> items = cartItems(uid);
                double total = 0;
                // Example: lines of 2 at 12.50 and 1 at 3 give "28.00"; a missing price counts as
                // 0.
                for (JsonObject i : items) total += num(i, "opriceDeal") * intOf(i, 0, "goodsCount");
                JsonObject o = Store.page(items, b);
                o.addProperty("totalPriceDeal", fmt2(total));
                return o;
            }
            case "shopPurchaseOrder/settleOrder": case "shopPurchaseOrder/addOrder": {
                List<String> ids = new ArrayList<>();
                // The lines come from cartItemIds or shopPurchaseCartItemIds, sent either as an
                // array or as comma-separated text such as "5, 7".
                JsonElement l = b.has("cartItemIds") ? b.get("cartItemIds") : b.get("shopPurchaseCartItemIds");
                if (l != null && l.isJsonArray()) for (JsonElement e : l.getAsJsonArray()) ids.add(e.getAsString());
                else if (l != null) for (String s : l.getAsString().split(",")) ids.add(s.trim());
                double total = 0; int count = 0; JsonArray goods = new JsonArray();
                // The ids are cart line ids, since cartItems lets the cart's fields override the
                // goods'; when none are sent, the whole cart is ordered.
                for (JsonObject i : cartItems(uid)) if (ids.isEmpty() || ids.contains(str(i, "id"))) {
                    // count adds up pieces, total price times pieces.
                    total += num(i, "opriceDeal") * intOf(i, 0, "goodsCount"); count += intOf(i, 0, "goodsCount"); goods.add(i);
                    // The price texts are added to the line copies that go into the order.
                    i.addProperty("oprice", fmt2(num(i, "opriceDeal"))); i.addProperty("oPriceStr", fmt2(num(i, "opriceDeal"))); i.addProperty("thumbStr", nz(str(i, "thumb")));
                }
                // At least one matching line is needed.
                if (goods.size() == 0) throw new Store.Fail("1", "请选择商品");
                // the address picked on the confirm screen (shopReceiveAddrId), else the newest
                String addrId = str(b, "shopReceiveAddrId");
                // A missing shopReceiveAddrId or "0" takes the first of the caller's addresses.
                boolean picked = has(b, "shopReceiveAddrId") && !"0".equals(addrId);
                List<JsonObject> addr = db.where("shopAddress", a -> uid.equals(str(a, "ownerId")) && (!picked || addrId.equals(str(a, "id"))));
                // A picked address that is not one of the caller's fails.
                if (picked && addr.isEmpty()) throw new Store.Fail("1", "收货地址不存在");
                // productAmount and payableTotalAmount hold the total rounded to whole units, so
                // 28.40 gives 28, while the Str fields keep two decimals; freight is 0. chainId
                // and chainName come from the first line.
                JsonObject o = obj("freight", 0, "freightStr", "0.00", "productAmount", Math.round(total), "productAmountStr", fmt2(total),
                        "payableTotalAmount", Math.round(total), "payableTotalAmountStr", fmt2(total), "purchaseTotalNum", count,
                        "settleOrderReturnBoDetail", obj("list", goods, "shopPurchaseCartItemList", goods,
                                "chainId", nz(str(goods.get(0).getAsJsonObject(), "chainId")), "chainName", nz(str(goods.get(0).getAsJsonObject(), "chainName"))), "shopPurchaseOrderAddrBo", addr.isEmpty() ? null : addr.get(0));
                // settleOrder only previews: nothing is stored and the cart is kept.
                if (key.endsWith("settleOrder")) return o;
                // addOrder stores an unpaid order (status 1) with its payable amount as text.
                o.addProperty("status", 1);
                o.addProperty("statusStr", "待付款");
                o.addProperty("payAbleAmount", fmt2(total)); o.addProperty("payAbleAmountStr", fmt2(total));
                JsonObject rec = db.add("shopOrder", o, uid);
                rec.addProperty("orderId", str(rec, "id"));
                // Removes the ordered lines from the cart; the answer carries the new order id and
                // how many lines are left.
                db.col("cart").removeIf(c -> uid.equals(str(c, "ownerId")) && (ids.isEmpty() || ids.contains(str(c, "id"))));
                return obj("orderId", str(rec, "id"), "itemCount", cartItems(uid).size());
            }
            case "shopPurchaseOrder/list": {
                JsonObject q = b.deepCopy();
                // the purchase order tabs ask for 4 (done) and 5 (cancelled); records keep 3 (done) and 0 (the generic cancel)
                if (key.startsWith("shopPurchaseOrder") && intOf(b, 0, "status") == 4) q.addProperty("status", 3);
                // Example: a body with status 4 filters stored status 3, and 5 filters the generic
                // cancel's 0.
                if (key.startsWith("shopPurchaseOrder") && intOf(b, 0, "status") == 5) q.addProperty("status", 0);
                JsonObject p = (JsonObject) db.generic(new String[]{"shopPurchaseOrder", "list"}, q, me);
                if (key.startsWith("shopPurchaseOrder")) {   // each order as its detail shows it (status text from the status)
                    JsonArray views = new JsonArray();
                    for (JsonElement e : p.getAsJsonArray("list")) views.add(shopOrderView(e.getAsJsonObject()));
                    p.add("list", views);
                }
                // The same list goes out under a second name.
                p.add("shopPurchaseOrderListBoList", p.get("list"));
                return p;
            }
            case "orderStat/orderRecordList": {
                // the caller's paid orders: 待提货 (asked as 3) those still to deliver (2), 已完成 (4) the done ones (3)
                JsonObject f = b.deepCopy();
                f.remove("status");
                // Example: status 4 lists done orders (3); 3, the default, or any other value
                // lists orders to deliver (2).
                int want = intOf(b, 3, "status") == 4 ? 3 : 2;
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject o : db.where("shopOrder", o -> uid.equals(str(o, "ownerId")) && intOf(o, 1, "status") == want && Store.matches(o, f)))
                    out.add(recordView(uid, o));
                JsonObject p = Store.page(out, b);
                p.add("orderRecordListVoList", p.get("list"));
                // waitTakeGoodsNum counts every order of the caller still to deliver, whatever the
                // filters.
                p.addProperty("waitTakeGoodsNum", db.where("shopOrder", o -> uid.equals(str(o, "ownerId")) && intOf(o, 1, "status") == 2).size());
                return p;
            }
            case "shopPurchaseOrder/pay": {
                // payment is bought outside the app: the order stays unpaid (status 1)
                JsonObject o = db.find("shopOrder", firstOf(b, "orderId", "id"));
                if (o == null || !uid.equals(str(o, "ownerId"))) throw new Store.Fail("1", "订单不存在");
                if (intOf(o, 1, "status") != 1) throw new Store.Fail("1", "订单不是待付款状态");
                // After the checks the call always fails, so an unknown order or one that is not
                // unpaid gets its own message first.
                throw new Store.Fail("1", "暂不支持在线支付");
            }
            case "shopPurchaseOrder/done": {
                // only a paid order (2, to deliver) can be confirmed as received
                JsonObject o = db.find("shopOrder", firstOf(b, "orderId", "id"));
                if (o == null || !uid.equals(str(o, "ownerId"))) throw new Store.Fail("1", "订单不存在");
                // An unpaid order gets its own message; any status other than 2 is refused.
                if (intOf(o, 1, "status") != 2) throw new Store.Fail("1", intOf(o, 1, "status") == 1 ? "订单未支付" : "订单状态不可确认收货");
                // The order becomes done (3) with a doneTime, which funds then counts as settled.
                o.addProperty("status", 3);
                o.addProperty("doneTime", Store.now());
                o.addProperty("updateTime", Store.now());
                return shopOrderView(o);
            }
            case "shopPurchaseOrder/buyAgain": {
                // puts the order's goods back into the cart, adding to what is there
                JsonObject o = db.find("shopOrder", firstOf(b, "orderId", "id"));
                if (o == null || !uid.equals(str(o, "ownerId"))) throw new Store.Fail("1", "订单不存在");
                for (JsonObject i : orderLines(o)) {
                    String gid = nz(firstOf(i, "goodsRelationId", "goodsId"));
                    // Goods no longer in the catalogue are skipped.
                    if (db.find("shopGoods", gid) == null) continue;
                    synchronized (db) {
                        List<JsonObject> have = db.where("cart", c -> uid.equals(str(c, "ownerId")) && gid.equals(str(c, "goodsRelationId")));
                        // A line without goodsCount adds 1; an existing cart line grows by the
                        // order's count.
                        if (have.isEmpty()) db.add("cart", obj("goodsRelationId", gid, "goodsCount", intOf(i, 1, "goodsCount")), uid);
                        else have.get(0).addProperty("goodsCount", intOf(have.get(0), 0, "goodsCount") + intOf(i, 1, "goodsCount"));
                    }
                }
                return obj("itemCount", cartItems(uid).size());
            }
            case "shopAddress/addressList": return db.generic(new String[]{"shopAddress", "list"}, b, me);   // not an "add..."
            case "shopAddress/addressAdd": case "shopAddress/update": {
                // one default address per user: a new default clears the others
                JsonObject r = db.generic(seg, b, me).getAsJsonObject();
                // type 1 marks the default address; every other address of the caller is reset to
                // 0.
                if (intOf(b, 0, "type") == 1)
                    for (JsonObject a : db.where("shopAddress", a -> uid.equals(str(a, "ownerId")) && !str(r, "id").equals(str(a, "id")))) a.addProperty("type", 0);
                return r;
            }
            case "shopOrder/writeOff": return writeOff(str(b, "qrcode"), uid);
            case "orderStat/analyze": return analyze(uid, str(b, "time"));
            case "shopPurchaseOrder/detail": {
                JsonObject o = db.find("shopOrder", firstOf(b, "orderId", "orderid", "id"));
                if (o == null || !uid.equals(str(o, "ownerId"))) throw new Store.Fail("1", "订单不存在");
                return shopOrderView(o);
            }
            // the caller's customers whose name or phone holds the text sent as id (SerchCustomerActivity)
            case "customerModule/selectCustomer": {
                // The search text arrives under id; an empty text matches every customer of the
                // caller.
                String kw = nz(firstOf(b, "id"));
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : db.where("customer", c -> uid.equals(str(c, "ownerId"))
                        && (nz(str(c, "clientName")).contains(kw) || nz(str(c, "clientPhone")).contains(kw)))) out.add(customerView(c));
                return Store.page(out, b);
            }
            case "customerModule/getCustomerList": {
                // the caller's customers grouped by client type (types from the seed)
                JsonArray l = new JsonArray();
                // Groups follow the seeded client types, each listed even when empty; customers of
                // a type that is not seeded appear in no group.
                for (JsonElement t : db.arr("clientTypes")) {
                    JsonObject ty = t.getAsJsonObject();
                    List<JsonObject> cs = new ArrayList<>();
                    for (JsonObject c : db.where("customer", c -> uid.equals(str(c, "ownerId")) && str(ty, "clientType").equals(str(c, "clientType"))))
                        cs.add(customerView(c));
                    l.add(obj("clientType", intOf(ty, 0, "clientType"), "clientTypeName", str(ty, "clientTypeName"), "clientNum", cs.size(), "customerBoList", array(cs)));
                }
                return obj("list", l);
            }
            case "customerModule/customerDetail": {
                JsonObject c = db.find("customer", firstOf(b, "id"));
                if (c == null || !uid.equals(str(c, "ownerId"))) throw new Store.Fail("1", "客户不存在");
                return customerView(c);
            }
            case "orderStat/sell": {
                // the caller's paid orders (as orderStat/analyze counts them): today's takings, payments and buyers;
                // each order as a sale and as an income, newest first
                String day = Store.now().substring(0, 10);
                double today = 0, all = 0;
                int paidToday = 0;
                Set<String> buyers = new HashSet<>();
                List<JsonObject> sells = new ArrayList<>(), incomes = new ArrayList<>();
                List<JsonObject> os = paidOrders(uid);
                for (JsonObject o : os) {
                    String when = nz(str(o, "createTime")), amount = fmt2(num(o, "payAbleAmount"));
                    all += num(o, "payAbleAmount");
                    // day is the date part, the first ten characters of Store.now(); today's sums
                    // count orders whose createTime starts with it.
                    if (when.startsWith(day)) { today += num(o, "payAbleAmount"); paidToday++; buyers.add(buyer(o)); }
                    // Each buyer is named from the shop's customer record, else from the member.
                    JsonObject who = buyerOf(uid, buyer(o));
                    sells.add(obj("orderId", str(o, "id"), "name", str(who, "name"), "userImg", str(who, "img"), "payTimeStr", when, "sellAmount", amount));
                    incomes.add(obj("orderId", str(o, "id"), "type", 1, "typeStr", "商品收入", "payTime", when, "payableAmount", amount, "profit", amount, "profitStr", amount));
                }
                JsonObject page = Store.page(sells, b);
                // The income and sale amounts of today are the same sum. total counts all paid
                // orders and incomeTotal sums them all; both pages use the body's paging.
                return obj("collectionAmountIncome", fmt2(today), "collectionAmountSell", fmt2(today), "collectionNum", String.valueOf(paidToday),
                        "customerNum", String.valueOf(buyers.size()), "nowDate", day,
                        "sellOrIncomePageCollectionBo", obj("pageNumber", page.get("pageNumber"), "pageSize", page.get("pageSize"), "total", os.size(), "incomeTotal", fmt2(all),
                                "sellOrIncomeCollectionBoList", page.get("list"), "incomeAndRebateBoList", Store.page(incomes, b).get("list")));
            }
            case "user/listInfo": {
                // one buyer of the caller's shop (memberId): its paid orders, their amount, and the goods bought in them
                String mid = nz(str(b, "memberId"));
                List<JsonObject> os = paidOrders(uid);
                // Keeps the orders whose buyer (memberId, else the order's owner) is the member
                // asked for.
                os.removeIf(o -> !mid.equals(buyer(o)));
                // Fails only when the member has neither paid orders nor a customer record.
                if (os.isEmpty() && db.where("customer", c -> uid.equals(str(c, "ownerId")) && mid.equals(str(c, "memberId"))).isEmpty())
                    throw new Store.Fail("1", "客户不存在");
                double money = 0;
                Map<String, int[]> bought = new java.util.LinkedHashMap<>();   // goods name → {pieces, orders}
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : os) {
                    money += num(o, "payAbleAmount");
                    int n = 0;
                    List<String> names = new ArrayList<>(), info = new ArrayList<>();
                    for (JsonObject i : orderLines(o)) {
                        String name = nz(str(i, "goodsName"));
                        int c = intOf(i, 0, "goodsCount");
                        int[] g = bought.computeIfAbsent(name, k -> new int[2]);
                        // Example: lines of 3 and 2 pieces of the same name give goodsCounts "5"
                        // and orderCounts "2"; a second line of that name within one order counts
                        // twice.
                        g[0] += c; g[1]++; n += c;
                        names.add(name); info.add(name + " x" + c);
                    }
                    // Names and infos are joined with a full-width comma.
                    rows.add(obj("orderId", str(o, "id"), "orderTime", nz(str(o, "createTime")), "goodsName", String.join("，", names),
                            "goodsInfo", String.join("，", info), "money", fmt2(num(o, "payAbleAmount")), "nums", String.valueOf(n)));
                }
                JsonArray consume = new JsonArray();
                for (Map.Entry<String, int[]> e : bought.entrySet())
                    consume.add(obj("goodsName", e.getKey(), "goodsCounts", String.valueOf(e.getValue()[0]), "orderCounts", String.valueOf(e.getValue()[1])));
                // The header comes from buyerOf; count is the number of orders.
                JsonObject who = buyerOf(uid, mid);
                return obj("userInfoBo", obj("userName", str(who, "name"), "userImg", str(who, "img"), "phone", str(who, "phone"),
                                "consume", fmt2(money), "consumeMoney", fmt2(money), "count", String.valueOf(os.size())),
                        "userInfoBoConsumeBoList", consume, "userInfoBoOrderInfoList", Store.page(rows, b).get("list"));
            }
            default:
                // Any other key is left to db.generic.
                return db.generic(seg, b, me);
        }
    }

    // ---- SMS ----
    JsonObject sendSms(JsonObject b, JsonObject me) {
        String phone = str(b, "phone");
        // The phone must be 11 digits starting with 1.
        if (phone == null || !phone.matches("1\\d{10}")) throw new Store.Fail("1", "请输入正确的手机号");
        // actType defaults to 2.
        int act = intOf(b, 2, "actType");
        // Types 1 and 6 need an unregistered phone.
        if ((act == 1 || act == 6) && userByPhone(phone) != null) throw new Store.Fail("1", "该手机号已注册");
        // Type 3 needs a registered phone; types other than 1, 3, 5 and 6 skip these checks.
        if (act == 3 && userByPhone(phone) == null) throw new Store.Fail("1", "该手机号未注册");
        // the app asks for this code without its token; checkSmsCode (with the token) holds it to the bound phone
        if (act == 5 && (userByPhone(phone) == null || me != null && !phone.equals(str(me, "phone")))) throw new Store.Fail("1", "请输入当前绑定的手机号");
        // Six digits, zero-padded: a draw of 42 gives "000042".
        String code = String.format("%06d", rnd.nextInt(1000000));
        // The id is a non-negative long in hex; checkCode later finds the code by it.
        String codeId = Long.toHexString(rnd.nextLong() & Long.MAX_VALUE);
        codes.put(codeId, obj("phone", phone, "code", code, "time", System.currentTimeMillis()));
        // The code goes to the server log; nothing here sends an SMS.
        server.log("SMS code for " + phone + ": " + code);
        // Only the codeId is answered; checkCode needs it together with the code.
        return obj("codeId", codeId);
    }

    void checkCode(JsonObject b, boolean consume) {
        // A missing codeId looks up the key "null".
        JsonObject c = codes.get(String.valueOf(str(b, "codeId")));
        // Unknown codes and codes older than ten minutes (600000 ms) fail alike.
        if (c == null || System.currentTimeMillis() - c.get("time").getAsLong() > 10 * 60_000) throw new Store.Fail("1", "请先获取验证码");
        // The phone is taken from phone, else loginName; a body with neither skips the phone
        // check.
        String phone = firstOf(b, "phone", "loginName");
        if (phone != null && !phone.equals(str(c, "phone"))) throw new Store.Fail("1", "手机号与验证码不匹配");
        // The code must match exactly as text.
        if (!String.valueOf(str(c, "code")).equals(str(b, "code"))) throw new Store.Fail("1", "验证码错误");
        // A consuming check removes the code, so it passes only once; a non-consuming one leaves
        // it for later.
        if (consume) codes.remove(str(b, "codeId"));
    }

    /** The last SMS code sent to a phone (for tests). */
    String lastCode(String phone) {
        JsonObject best = null;
        // The newest code for the phone by time; on equal times the one iterated later wins.
        for (JsonObject c : codes.values())
            if (phone.equals(str(c, "phone")) && (best == null || c.get("time").getAsLong() >= best.get("time").getAsLong())) best = c;
        return best == null ? null : str(best, "code");
    }

    // ---- users ----
    JsonObject login(JsonObject b) {
        String name = str(b, "loginName");
        // type 2 or a codeId means SMS log-in, which also registers an unknown phone; anything
        // else is password log-in.
        if (intOf(b, 1, "type") == 2 || has(b, "codeId")) {
            checkCode(b, true);
            JsonObject u = userByPhone(name);
            boolean fresh = u == null;
            return loginAnswer(fresh ? newUser(name, null) : u, fresh);
        }
        JsonObject u = userByPhone(name);
        // An unknown phone, a member without a password and a wrong password all give the same
        // error.
        if (u == null || !has(u, "pwd") || !hash(str(b, "password")).equals(str(u, "pwd"))) throw new Store.Fail("1", "账号或密码错误");
        return loginAnswer(u, false);
    }

    JsonObject loginAnswer(JsonObject u, boolean fresh) {
        // Two random non-negative longs in hex, up to 32 characters.
        String token = Long.toHexString(rnd.nextLong() & Long.MAX_VALUE) + Long.toHexString(rnd.nextLong() & Long.MAX_VALUE);
        // Each log-in adds a token; earlier ones stay valid.
        tokens.put(token, str(u, "id"));
        // The user sees itself; isNewUser tells whether it was just created.
        return obj("token", token, "userInfo", userView(u, u), "isNewUser", fresh);
    }

    JsonObject userByPhone(String phone) {
        if (phone == null) return null;
        // Matches phone or loginName; with several matches the first wins.
        List<JsonObject> us = db.where("member", u -> phone.equals(str(u, "phone")) || phone.equals(str(u, "loginName")));
        return us.isEmpty() ? null : us.get(0);
    }

    JsonObject newUser(String phone, String password) {
        // The default userName is a fixed prefix plus the last four characters of the phone; a
        // shorter phone is used whole. New members start as personal (identity 1) and not
        // verified.
        JsonObject u = obj("phone", phone, "loginName", phone, "userName", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "headUrl", "", "enterpriseName", "", "identityType", 1, "isReal", false, "sex", "", "profile", "");
        // Only the hash is stored.
        if (password != null) u.addProperty("pwd", hash(password));
        // Stored without an owner.
        db.add("member", u, null);
        // userNo is "NO" followed by the id, so id 7 gives "NO7"; addFriends can find members by
        // it.
        u.addProperty("userNo", "NO" + str(u, "id"));
        return u;
    }

    /** A member as the beans read it (IdentityBean, UserInfoModel, list rows); counts from the follows. */
    JsonObject userView(JsonObject u, JsonObject viewer) {
        JsonObject v = u.deepCopy();
        // The copy drops the password hash, the WeChat id and the push token.
        v.remove("pwd"); v.remove("openId"); v.remove("deviceToken");
        String id = str(u, "id");
        v.addProperty("userId", id);
        v.addProperty("uid", id);
        v.addProperty("imAccount", id);   // the IM account a room records its visitors by (AppHelper.joinGroupChat)
        v.addProperty("no", nz(str(u, "userNo")));
        v.addProperty("name", nz(str(u, "userName")));
        // realName falls back to userName.
        v.addProperty("realName", nz(has(u, "realName") ? str(u, "realName") : str(u, "userName")));
        v.addProperty("headImg", nz(str(u, "headUrl")));
        v.addProperty("company", nz(str(u, "enterpriseName")));
        v.addProperty("companyName", nz(str(u, "enterpriseName")));
        // telPhone falls back to the phone.
        v.addProperty("telPhone", nz(has(u, "telPhone") ? str(u, "telPhone") : str(u, "phone")));
        v.addProperty("fallowNumber", String.valueOf(followCount(id, true)));
        v.addProperty("fansNumber", String.valueOf(followCount(id, false)));
        v.addProperty("fans", String.valueOf(followCount(id, false)));
        // false without a viewer.
        v.addProperty("isFallow", viewer != null && follows(str(viewer, "id"), id));
        // 0 none, 1 the viewer's request is waiting, 2 friends
        v.addProperty("isFriendStatus", viewer == null ? 0 : isFriend(str(viewer, "id"), id) ? 2 : asked(str(viewer, "id"), id) ? 1 : 0);
        int type = intOf(u, 1, "identityType");
        // Role names come from the seeded identity of the same type; when several match, the last
        // wins.
        for (JsonElement r : db.arr("identities")) if (intOf(r.getAsJsonObject(), 0, "identityType") == type) {
            v.addProperty("role", str(r.getAsJsonObject(), "role"));
            v.addProperty("roleName", str(r.getAsJsonObject(), "roleName"));
        }
        // identities is true for any identity above personal.
        v.addProperty("identities", type > 1);
        v.addProperty("isMember", "true".equals(str(u, "isMember")));   // set only where membership was bought (outside the app)
        v.addProperty("isOpenWallet", false);
        JsonObject g = groupOf(id, false);
        // the room button (EnterpriseInfoActivity): 2 a room with people in it now, 3 a room standing empty, 0 no room
        v.addProperty("memberBus", g == null ? 0 : server.socket.online(str(g, "groupId")) > 0 ? 2 : 3);
        v.addProperty("groupId", g == null ? "" : str(g, "groupId"));
        v.addProperty("marketId", g == null ? "" : str(g, "groupId"));
        int buy = db.where("marketGoods", r -> id.equals(str(r, "ownerId")) && "2".equals(str(r, "type"))).size();
        int all = db.where("marketGoods", r -> id.equals(str(r, "ownerId"))).size();
        // supplyNum counts every record not of type "2", so offers copied from warehouse goods
        // count too.
        v.addProperty("buyNum", buy); v.addProperty("supplyNum", all - buy); v.addProperty("allNum", all);
        v.addProperty("time", nz(str(u, "createTime")));
        // MineFragment's counts: customers, friends, and friend requests waiting for an answer (the badge)
        v.addProperty("customerNumber", String.valueOf(db.where("customer", c -> id.equals(str(c, "ownerId"))).size()));
        // Accepted friendships in either direction.
        v.addProperty("friendNumber", String.valueOf(db.where("friend", f -> "1".equals(str(f, "isAgree")) && (id.equals(str(f, "fromId")) || id.equals(str(f, "toId")))).size()));
        v.addProperty("friendBadgeNumber", db.where("friend", f -> id.equals(str(f, "toId")) && "0".equals(str(f, "isAgree"))).size());
        // the QR codes MineFragment shows (official WeChat, community manager)
        v.addProperty("officialWeChat", server.getBaseUrl() + "/files/seed/official_wechat.png");
        v.addProperty("officialCommunity", server.getBaseUrl() + "/files/seed/official_community.png");
        // the report page a member's "more" menu opens (SelectIdentityModel.IdentityBean.receptionUrl)
        v.addProperty("receptionUrl", server.getBaseUrl() + "/web/report?userId=" + id);
        v.addProperty("qrCodeUrl", server.getBaseUrl() + "/web/member?userId=" + id);   // the member card's QR (MyQrCodeActivity)
        // the member page's share (EnterpriseInfoActivity.shareProfile): its link, a text from the counts, a picture per tab
        v.addProperty("memberDetailUrl", server.getBaseUrl() + "/web/member?userId=" + id);
        // Example: 5 records of which 2 are buying requests give supply 3 and buying 2 in the
        // text.
        v.addProperty("shareContent", nz(str(u, "userName")) + "：供应" + (all - buy) + "条，求购" + buy + "条");
        v.addProperty("shareSupplyOssUrl", server.getBaseUrl() + "/files/seed/share_supply_" + id + ".png");
        v.addProperty("shareBuyOssUrl", server.getBaseUrl() + "/files/seed/share_buy_" + id + ".png");
        return v;
    }

    List<JsonObject> views(List<JsonObject> us, JsonObject viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : us) out.add(userView(u, viewer));
        return out;
    }

    // ---- relations ----
    synchronized void follow(String from, String to, boolean on) {
        // Removing first keeps at most one record per pair, and the method is synchronized on this
        // Api so two follows cannot interleave their remove and add.
        db.col("fallow").removeIf(f -> from.equals(str(f, "userId")) && to.equals(str(f, "fallowUserId")));
        // Following oneself only removes.
        if (on && !from.equals(to)) db.add("fallow", obj("fallowUserId", to), from);
        JsonObject g = groupOf(to, false);
        // The followed member's room, if it has one, gets the new fan count.
        if (g != null) server.socket.broadcastFans(str(g, "groupId"), String.valueOf(followCount(to, false)));
    }

    boolean follows(String from, String to) {
        // A null follower never follows.
        return from != null && !db.where("fallow", f -> from.equals(str(f, "userId")) && String.valueOf(to).equals(str(f, "fallowUserId"))).isEmpty();
    }

    /** following = how many the user follows; else how many follow the user (fans). */
    int followCount(String uid, boolean following) {
        // Counts follow records on one side: as follower when following, as the one followed
        // otherwise.
        return db.where("fallow", f -> uid.equals(str(f, following ? "userId" : "fallowUserId"))).size();
    }

    boolean isFriend(String a, String b) {
        // Accepted friendships only, in either direction.
        return !db.where("friend", f -> "1".equals(str(f, "isAgree")) && (a.equals(str(f, "fromId")) && b.equals(str(f, "toId"))
                || b.equals(str(f, "fromId")) && a.equals(str(f, "toId")))).isEmpty();
    }

    /** Identity 1 (personal) always; 2 with a personal-merchant (entType 1), 3 with an enterprise (entType 2) certification. */
    boolean holdsRole(String uid, int type) {
        // Example: type 3 needs a certification with entType "2", type 2 one with entType "1"; any
        // type outside 1 to 3 is refused.
        String ent = String.valueOf(type - 1);
        return type == 1 || (type == 2 || type == 3) && !db.where("ent", x -> uid.equals(str(x, "userId")) && ent.equals(str(x, "entType"))).isEmpty();
    }

    /** Whether from has a friend request to to that is still unanswered. */
    boolean asked(String from, String to) {
        // Only requests still waiting ("0") count; accepted and ignored ones do not.
        return !db.where("friend", f -> from.equals(str(f, "fromId")) && String.valueOf(to).equals(str(f, "toId")) && "0".equals(str(f, "isAgree"))).isEmpty();
    }

    JsonObject addFriends(JsonObject b, JsonObject me) {
        String uid = str(me, "id");
        List<JsonObject> out = new ArrayList<>();
        JsonElement l = b.get("list");
        List<JsonObject> entries = new ArrayList<>();
        if (l != null && l.isJsonArray()) for (JsonElement e : l.getAsJsonArray()) if (e.isJsonObject()) entries.add(e.getAsJsonObject());
        // Without a list the body itself is the single entry.
        if (entries.isEmpty()) entries.add(b);
        for (JsonObject e : entries) {
            // The key is userId, else no, else phone, first tried as a member id.
            String key = firstOf(e, "userId", "no", "phone");
            JsonObject u = key == null ? null : db.find("member", key);
            // Then the phone is tried.
            if (u == null) u = userByPhone(firstOf(e, "phone"));
            // Then the key is tried as a userNo, where the last match wins.
            if (u == null) for (JsonObject x : db.col("member")) if (String.valueOf(key).equals(str(x, "userNo"))) u = x;
            JsonObject row = e.deepCopy();
            row.addProperty("isRegister", u != null);
            // A row for an unknown person or for the caller stays as sent, with isRegister false
            // or true.
            if (u != null && !str(u, "id").equals(uid)) {
                String to = str(u, "id");
                // No new request is stored when the caller already has one to them in any state or
                // they are already friends.
                if (db.where("friend", f -> uid.equals(str(f, "fromId")) && to.equals(str(f, "toId"))).isEmpty() && !isFriend(uid, to))
                    db.add("friend", obj("fromId", uid, "toId", to, "isAgree", "0"), uid);
                row = userView(u, me);
                row.addProperty("isRegister", true);
            }
            out.add(row);
        }
        return obj("list", array(out), "message", "已发送好友申请", "status", 0);
    }

    // ---- rooms and orders ----
    JsonObject groupOf(String ownerId, boolean create) {
        List<JsonObject> gs = db.where("group", g -> String.valueOf(ownerId).equals(str(g, "ownerId")));
        // Returns the first existing room, or null when there is none and create is false.
        if (!gs.isEmpty() || !create) return gs.isEmpty() ? null : gs.get(0);
        // A new room starts with an empty members array, which message/addGroupMember fills.
        JsonObject g = db.add("group", obj("members", new JsonArray()), ownerId);
        g.addProperty("groupId", "group_" + ownerId);   // six characters, then the owner: the app reads the owner from there (AppHelper.joinGroupChat)
        return g;
    }

    JsonObject groupById(String gid) {
        // The first room whose groupId or record id equals gid.
        for (JsonObject g : db.col("group")) if (String.valueOf(gid).equals(str(g, "groupId")) || String.valueOf(gid).equals(str(g, "id"))) return g;
        return null;
    }

    JsonObject room(JsonObject g, JsonObject me) {
        JsonObject owner = db.find("member", str(g, "ownerId"));
        // The card is the owner as the viewer sees it, plus the room fields.
        JsonObject v = userView(owner, me);
        v.addProperty("groupId", str(g, "groupId"));
        v.addProperty("onlineNum", String.valueOf(server.socket.online(str(g, "groupId"))));
        // "1" when the viewer follows the owner.
        v.addProperty("followMemberNoStatus", me != null && follows(str(me, "id"), str(owner, "id")) ? "1" : "0");
        v.addProperty("intentionTargetId", str(owner, "id"));
        v.addProperty("status", 1);
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject r : db.where("marketGoods", r -> str(owner, "id").equals(str(r, "ownerId")))) goods.add(db.decorate(r.deepCopy()));
        v.addProperty("num", String.valueOf(goods.size()));
        roomShare(v, owner, str(g, "groupId"));
        // memberList holds this one card and marketGoodsList every goods of the owner.
        return Store.obj("memberList", v, "marketGoodsList", array(goods));
    }

    /** A goods' name as the member tables and share lists show it: its product name, else its category, else the custom name. */
    static String goodsName(JsonObject row, JsonObject r) {
        return has(row, "productName") ? str(row, "productName") : has(row, "productChildClassStr") ? str(row, "productChildClassStr") : nz(str(r, "productCustom"));
    }

    /** A room as it is shared (PersonMessageBean, DistListBean.MemberListBean): title, text, link, picture and the QR (codeUrl, qrCodeUrl) of that link. */
    void roomShare(JsonObject v, JsonObject owner, String groupId) {
        String link = server.getBaseUrl() + "/web/room?groupId=" + groupId;
        int goods = db.where("marketGoods", r -> str(owner, "id").equals(str(r, "ownerId"))).size();
        v.addProperty("shareTitle", nz(str(owner, "userName")) + "的洽谈室");
        // The text counts all of the owner's goods.
        v.addProperty("shareContent", "报盘" + goods + "条，欢迎进入洽谈");
        v.addProperty("shareUrl", link);
        v.addProperty("shareImage", server.getBaseUrl() + "/files/seed/share_room_" + groupId + ".png");
        v.addProperty("codeUrl", link);
        // codeUrl and qrCodeUrl are the room link itself.
        v.addProperty("qrCodeUrl", link);
    }

    List<JsonObject> orderViews(List<JsonObject> os) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : os) out.add(orderView(o));
        return out;
    }

    /** A market goods record as the list beans read it: names of its category, stock status, spec and warehouse place; times in ms. */
    JsonObject goodsRow(JsonObject r) {
        JsonObject v = db.decorate(r.deepCopy());
        // Times parse from yyyy-MM-dd HH:mm:ss text into ms; a time that is missing or unreadable
        // is removed.
        for (String k : new String[]{"createTime", "updateTime"})
            try { v.addProperty(k, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(r, k)).getTime()); } catch (Exception e) { v.remove(k); }
        String[] status = {"", "现货", "期货", "半期货"}, specs = {"", "定磅", "抄码"};
        int st = intOf(r, 0, "stockStatus"), sp = intOf(r, 0, "specs");
        // stockStatus 1 to 3 and specs 1 to 2 get their text and other values none; stockStatus 2
        // takes the second entry.
        if (st > 0 && st < 4) v.addProperty("stockStatusStr", status[st]);
        if (sp > 0 && sp < 3) v.addProperty("specsStr", specs[sp]);
        String place = "";
        for (JsonElement p : db.arr("provinces")) {
            JsonObject po = p.getAsJsonObject();
            // The province whose code equals warehouseProvinceId gives its name, and its matching
            // city adds its own.
            if (!String.valueOf(str(po, "code")).equals(str(r, "warehouseProvinceId"))) continue;
            place = str(po, "name");
            for (JsonElement c : po.getAsJsonArray("cities")) if (String.valueOf(str(c.getAsJsonObject(), "code")).equals(str(r, "warehouseCityId"))) place += str(c.getAsJsonObject(), "name");
        }
        // The same place goes under four names; it is empty when no province matches.
        v.addProperty("warehousePlace", place);
        v.addProperty("warehouseStr", place);
        v.addProperty("warehouseProvinceCity", place);   // the match and offer headers (库位)
        v.addProperty("warehouseAddress", place);
        v.addProperty("provinceCity", nz(str(r, "provinceName")) + nz(str(r, "cityName")));   // the origin (省市)
        return v;
    }

    /** An intention as the room screens read it (socket type "1" data, order detail). */
    JsonObject orderView(JsonObject o) { return orderView(o, str(o, "fromMemberId")); }

    /** The order with memberInfo of the member given (the sender, or the other party of the viewer). */
    JsonObject orderView(JsonObject o, String memberId) {
        // The member given supplies memberInfo.
        JsonObject from = db.find("member", memberId);
        JsonObject mi = obj("enterpriseName", nz(str(from, "enterpriseName")), "headUrl", nz(str(from, "headUrl")),
                "userId", nz(str(from, "id")), "userName", nz(str(from, "userName")), "userNo", nz(str(from, "userNo")));
        JsonArray names = new JsonArray(), goods = new JsonArray();
        double total = 0;
        JsonElement gl = o.get("goodsLists");
        if (gl != null && gl.isJsonArray()) for (JsonElement e : gl.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            // Each item names its goods by marketGoodsId or goodsId; goods that are not found give
            // empty fields.
            String gid = firstOf(item, "marketGoodsId", "goodsId");
            JsonObject g = db.find("marketGoods", gid);
            JsonObject d = g == null ? new JsonObject() : goodsRow(g);
            String stock = firstOf(item, "stock", "tonnage");
            // stock, else tonnage, adds to the total when it is a number: 5 and 2.5 give
            // goodsStock "7.5".
            try { total += Double.parseDouble(stock); } catch (Exception ignored) { }
            String name = nz(str(d, "productChildClassStr"));
            names.add(name == null ? "" : name);
            goods.add(obj("countryId", nz(str(d, "countryId")), "countryName", nz(str(d, "countryName")), "factoryId", intOf(d, 0, "factoryId"),
                    "factoryName", nz(str(d, "factoryNo")), "goodsName", name, "marketGoodsId", nz(gid), "stock", nz(stock), "stockStr", nz(stock),
                    "price", nz(str(d, "price")), "priceStr", nz(str(d, "priceStr")),
                    // GoodsAdapter's rows: origin, stock status, specs and warehouse as text
                    "productAddress", nz(str(d, "countryName")) + nz(str(d, "provinceCity")), "stockStatusStr", nz(str(d, "stockStatusStr")),
                    "copyCodeStr", nz(str(d, "specsStr")), "warehouseAddress", nz(str(d, "warehouseAddress"))));
        }
        // goodsCount is how many goods (件 / 意向品类), goodsStock their tons; factoryId is a number (OrderDtailBean's int)
        return obj("orderId", str(o, "id"), "goodsCount", String.valueOf(goods.size()), "goodsStock", fmt(total), "pushTimeStr", str(o, "createTime"),
                "memberInfo", mi, "goodsNames", names, "goodsList", goods);
    }

    /**
     * The two ways an intention can be resolved; intention/resolve checks against these, and
     * intentionView sends them as the choices.
     */
    static final List<JsonObject> CONFIRM_TYPES = List.of(obj("id", "1", "name", "已成交"), obj("id", "2", "name", "未成交"));

    /** An intention as its viewer reads it (OrderDtailBean, SupplyOrderBean rows): the other party, status "1" open / "2" solved. */
    JsonObject intentionView(JsonObject o, String viewer) {
        String from = str(o, "fromMemberId");
        // When the viewer sent the intention, memberInfo shows the recipient; otherwise it shows
        // the sender.
        JsonObject v = orderView(o, String.valueOf(viewer).equals(from) ? str(o, "toMember") : from);
        boolean open = "1".equals(str(o, "status"));
        v.addProperty("status", str(o, "status"));
        v.addProperty("statusName", open ? "待处理" : "已解决");
        v.addProperty("publishTime", str(o, "createTime"));
        v.addProperty("pushTime", str(o, "createTime"));
        v.addProperty("confirmTime", nz(str(o, "confirmTime")));
        v.addProperty("confirmTypeName", nz(str(o, "confirmTypeName")));
        // isShow is "1" while the intention is open.
        v.addProperty("isShow", open ? "1" : "0");
        v.add("confirmTypeList", array(CONFIRM_TYPES));
        return v;
    }

    /** A stored customer as SelectCustomerBean / the list rows read it: type and state names from the seed. */
    JsonObject customerView(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.addProperty("id", str(c, "id"));
        v.addProperty("clientId", str(c, "id"));
        // clientType defaults to 0 and clientState to 1 before the seeded names are looked up.
        v.addProperty("clientType", intOf(c, 0, "clientType"));
        v.addProperty("clientState", intOf(c, 1, "clientState"));
        for (JsonElement t : db.arr("clientTypes")) if (str(t.getAsJsonObject(), "clientType").equals(str(v, "clientType"))) v.add("clientTypeName", t.getAsJsonObject().get("clientTypeName"));
        for (JsonElement t : db.arr("clientStates")) if (str(t.getAsJsonObject(), "clientState").equals(str(v, "clientState"))) v.add("clientStateName", t.getAsJsonObject().get("clientStateName"));
        // These text fields are empty rather than missing.
        for (String k : new String[]{"clientAddress", "clientCompany", "clientImg", "clientName", "clientPhone", "clientRemark"}) v.addProperty(k, nz(str(c, k)));
        return v;
    }

    /** A shop order as GlxsPuraseOrderDetailBean reads it: its goods lines under the chain, its address, unpaid time left. */
    JsonObject shopOrderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        String id = str(o, "id");
        v.addProperty("orderId", id);
        JsonArray lines = new JsonArray();
        String chainId = "", chainName = "";
        JsonObject d = o.getAsJsonObject("settleOrderReturnBoDetail");
        if (d != null && d.has("list")) for (JsonElement e : d.getAsJsonArray("list")) {
            JsonObject i = e.getAsJsonObject();
            // chainId and chainName come from the first line that has a chainName.
            if (chainName.isEmpty()) { chainId = nz(str(i, "chainId")); chainName = nz(str(i, "chainName")); }
            // opriceDeal is the order price and price the list price, each shown with two
            // decimals.
            String price = fmt2(num(i, "opriceDeal"));
            lines.add(obj("orderId", id, "goodsId", nz(firstOf(i, "goodsRelationId", "goodsId")), "goodsName", nz(str(i, "goodsName")),
                    "oprice", price, "oPriceStr", price, "mprice", fmt2(num(i, "price")), "mpriceStr", fmt2(num(i, "price")),
                    "purchaseNum", String.valueOf(intOf(i, 0, "goodsCount")), "unitName", nz(str(i, "unitName")),
                    "thumb", nz(str(i, "thumb")), "thumbStr", nz(str(i, "thumb")), "avatars", nz(str(i, "imgSrc"))));
        }
        v.add("shopPurchaseOrderGoodsInfoBo", obj("chainId", chainId, "chainName", chainName, "shopPurchaseOrderGoodsDetailBoList", lines));
        JsonObject a = o.has("shopPurchaseOrderAddrBo") && o.get("shopPurchaseOrderAddrBo").isJsonObject() ? o.getAsJsonObject("shopPurchaseOrderAddrBo").deepCopy() : null;
        if (a != null) {
            String ph = nz(str(a, "phone"));
            // An 11-character phone shows its first three and last four characters: 12345678901
            // becomes 123****8901.
            a.addProperty("phoneStr", ph.length() == 11 ? ph.substring(0, 3) + "****" + ph.substring(7) : ph);
            v.add("shopPurchaseOrderAddrBo", a);
        }
        int status = intOf(o, 1, "status");
        v.addProperty("status", status);
        // 1 unpaid, 2 to deliver, 3 done, 4 (or the generic cancel's 0) cancelled
        v.addProperty("statusStr", status == 1 ? "待付款" : status == 2 ? "待配送" : status == 3 ? "已完成" : "已取消");
        long left = 0;
        if (status == 1) try {
            long made = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(o, "createTime")).getTime();
            // An unpaid order gets the time left of 30 minutes from createTime, never below 0; one
            // made 10 minutes ago leaves 1200000 ms.
            left = Math.max(0, made + 30 * 60_000L - System.currentTimeMillis());
        } catch (Exception ignored) { }
        v.addProperty("surplusTimeStamp", left);
        for (String k : new String[]{"createTime", "updateTime", "payTime", "cancelTime"}) v.addProperty(k + "Str", nz(str(o, k)));
        v.addProperty("productAmount", fmt2(num(o, "productAmount")));
        v.addProperty("productAmountStr", nz(str(o, "productAmountStr")));
        // payAbleAmount is the stored text, and payAbleAmountStrY its Str copy.
        v.addProperty("payAbleAmount", nz(str(o, "payAbleAmount")));
        v.addProperty("payAbleAmountStrY", nz(str(o, "payAbleAmountStr")));
        // The raw settle detail is removed; its lines now sit under shopPurchaseOrderGoodsInfoBo.
        v.remove("settleOrderReturnBoDetail");
        return v;
    }

    /** The caller's shop account (payout accounts); created on first use when create. */
    JsonObject shopAccount(String uid, boolean create) {
        List<JsonObject> as = db.where("shopAccount", a -> uid.equals(str(a, "ownerId")));
        if (!as.isEmpty()) return as.get(0);
        // Without create an empty object is answered and nothing is stored.
        return create ? db.add("shopAccount", new JsonObject(), uid) : new JsonObject();
    }

    /** The caller's money in yuan: {settled (its done orders), withdrawn, settled today}; the balance is settled less withdrawn. */
    double[] funds(String uid) {
        double settled = 0, out = 0, today = 0;
        String day = Store.now().substring(0, 10);
        for (JsonObject o : db.where("shopOrder", o -> uid.equals(str(o, "ownerId")) && "3".equals(str(o, "status")))) {
            settled += num(o, "payAbleAmount");
            // Settled today means doneTime, else updateTime, starts with today's date.
            if (nz(has(o, "doneTime") ? str(o, "doneTime") : str(o, "updateTime")).startsWith(day)) today += num(o, "payAbleAmount");
        }
        // Each withdrawal's money text is summed.
        for (JsonObject w : db.where("withdrawal", w -> uid.equals(str(w, "ownerId")))) out += num(w, "money");
        return new double[]{settled, out, today};
    }

    /** The caller's stock of a goods; when none, a new record at 0 if create, else a detached 0. */
    JsonObject stockOf(String uid, String goodsId, boolean create) {
        List<JsonObject> rs = db.where("shopStock", r -> uid.equals(str(r, "ownerId")) && String.valueOf(goodsId).equals(str(r, "goodsId")));
        if (!rs.isEmpty()) return rs.get(0);
        // Without create the zero record is not stored.
        return create ? db.add("shopStock", obj("goodsId", goodsId, "repertoryNum", 0), uid) : obj("goodsId", goodsId, "repertoryNum", 0);
    }

    /** The caller's paid shop orders (2 to deliver, 3 done), newest first. */
    List<JsonObject> paidOrders(String uid) {
        // Status is read as a number defaulting to 1, so an order without status counts as unpaid.
        return db.where("shopOrder", o -> uid.equals(str(o, "ownerId")) && (intOf(o, 1, "status") == 2 || intOf(o, 1, "status") == 3));
    }

    /** Who paid an order: its memberId, else the shop owner who placed it (as orderStat/analyze ranks them). */
    static String buyer(JsonObject o) {
        return has(o, "memberId") ? str(o, "memberId") : str(o, "ownerId");
    }

    /** A buyer as the shop's screens show them: from the shop's customer record, else the member. */
    JsonObject buyerOf(String uid, String id) {
        List<JsonObject> cs = db.where("customer", c -> uid.equals(str(c, "ownerId")) && String.valueOf(id).equals(str(c, "memberId")));
        JsonObject c = cs.isEmpty() ? new JsonObject() : cs.get(0), u = db.find("member", id);
        // Each field prefers the customer record: its userName, img and phone win over the
        // member's name, picture and phone.
        return obj("name", nz(has(c, "userName") ? str(c, "userName") : str(u, "userName")),
                "img", nz(has(c, "img") ? str(c, "img") : str(u, "headUrl")),
                "phone", nz(has(c, "phone") ? str(c, "phone") : str(u, "phone")));
    }

    /** A paid order as OrderRecordBean's rows read it: the order's view with its buyer and goods lines. */
    JsonObject recordView(String uid, JsonObject o) {
        JsonObject v = shopOrderView(o), who = buyerOf(uid, buyer(o));
        JsonArray goods = new JsonArray();
        // Each line shows its name, its size as detail, its count and its unit.
        for (JsonObject i : orderLines(o))
            goods.add(obj("goodsName", nz(str(i, "goodsName")), "goodsDetail", nz(str(i, "size")), "nums", String.valueOf(intOf(i, 0, "goodsCount")), "unitName", nz(str(i, "unitName"))));
        v.add("goodsDetailList", goods);
        v.addProperty("payableAmount", fmt2(num(o, "payAbleAmount")));
        v.addProperty("payableAmountStr", fmt2(num(o, "payAbleAmount")));
        v.addProperty("userName", str(who, "name"));
        v.addProperty("userImg", str(who, "img"));
        v.addProperty("phone", str(who, "phone"));
        v.addProperty("subTime", nz(str(o, "createTime")));
        return v;
    }

    int cartCount(String uid, String goodsId) {
        int n = 0;
        // Sums every cart line the caller has for that goods.
        for (JsonObject c : db.where("cart", c -> String.valueOf(uid).equals(str(c, "ownerId")) && String.valueOf(goodsId).equals(str(c, "goodsRelationId"))))
            n += intOf(c, 0, "goodsCount");
        return n;
    }

    /** The goods lines an order was placed with (settleOrderReturnBoDetail.list). */
    static List<JsonObject> orderLines(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement d = o.get("settleOrderReturnBoDetail");
        if (d != null && d.isJsonObject() && d.getAsJsonObject().has("list"))
            for (JsonElement e : d.getAsJsonObject().getAsJsonArray("list")) out.add(e.getAsJsonObject());
        return out;
    }

    /** Write-off of one of the caller's shop orders by its code (the order id, or its stored qrcode). */
    JsonObject writeOff(String code, String uid) {
        if (code == null || code.trim().isEmpty()) throw new Store.Fail("1", "核销码无效");
        String c = code.trim();
        // The code matches the qrcode or the id of the caller's own orders only.
        List<JsonObject> os = db.where("shopOrder", o -> uid.equals(str(o, "ownerId")) && (c.equals(str(o, "qrcode")) || c.equals(str(o, "id"))));
        if (os.isEmpty()) throw new Store.Fail("1", "核销码无效，未找到订单");
        JsonObject o = os.get(0);
        int status = intOf(o, 1, "status");
        int result = 0; String message = "核销成功";
        synchronized (db) {
            // Checked in order: already written off, unpaid, then anything not paid; each answers
            // code 1 with a message instead of throwing.
            if (has(o, "writeOffTime")) { result = 1; message = "该订单已核销"; }
            else if (status == 1) { result = 1; message = "订单未支付，不能核销"; }
            else if (status != 2 && status != 3) { result = 1; message = "订单已取消，不能核销"; }
            else {
                o.addProperty("writeOffTime", Store.now());
                // A status 2 order becomes done with a doneTime, so funds counts it as settled; a
                // done order keeps its status.
                if (status == 2) { o.addProperty("status", 3); o.addProperty("doneTime", Store.now()); }
                o.addProperty("updateTime", Store.now());
            }
        }
        // The member shown is the order's owner.
        JsonObject buyer = db.find("member", str(o, "ownerId"));
        JsonArray goods = new JsonArray();
        int count = 0; double sum = 0;
        for (JsonObject i : orderLines(o)) {
            int n = intOf(i, 0, "goodsCount");
            double amount = num(i, "opriceDeal") * n;
            count += n; sum += amount;
            goods.add(obj("goodsName", nz(str(i, "goodsName")), "goodsNum", String.valueOf(n), "sumAmount", fmt2(amount)));
        }
        // The paid amount falls back to the lines' sum.
        double pay = has(o, "payAbleAmount") ? num(o, "payAbleAmount") : sum;
        // Example: lines summing 30 and a payable 25 give couponPriceStr "5.00"; the coupon is
        // never below 0.
        return obj("code", result, "message", message, "orderId", str(o, "id"), "orderStatus", intOf(o, 1, "status"),
                "orderFlag", has(o, "writeOffTime") ? 1 : 0, "buyType", 1,
                "shopMemberName", nz(str(buyer, "userName")), "shopMemberPhone", nz(str(buyer, "phone")),
                "createTime", nz(str(o, "createTime")), "payTime", nz(str(o, "payTime")), "num", String.valueOf(count),
                "sumPriceStr", fmt2(sum), "couponPriceStr", fmt2(Math.max(0, sum - pay)), "payPriceStr", fmt2(pay), "orderBoList", goods);
    }

    /**
     * Operating analysis of one month ("yyyy-MM") from the caller's paid shop orders (status 2, 3) created in it:
     * order count and amount, income by group (own goods, platform goods, platform reward, recharge) with
     * shares, and buyers ranked by amount.
     */
    JsonObject analyze(String uid, String time) {
        // A missing or ill-formed month falls back to the current one, the first seven characters
        // of Store.now().
        String month = time != null && time.matches("\\d{4}-\\d{2}") ? time : Store.now().substring(0, 7);
        List<JsonObject> os = db.where("shopOrder", o -> uid.equals(str(o, "ownerId")) && String.valueOf(str(o, "createTime")).startsWith(month)
                && (intOf(o, 1, "status") == 2 || intOf(o, 1, "status") == 3));
        double total = 0, self = 0, plat = 0;
        Map<String, double[]> rank = new java.util.LinkedHashMap<>();   // buyer → {amount, orders}
        for (JsonObject o : os) {
            double paid = num(o, "payAbleAmount");
            total += paid;
            for (JsonObject i : orderLines(o)) {
                double amount = num(i, "opriceDeal") * intOf(i, 0, "goodsCount");
                JsonObject g = db.find("shopGoods", firstOf(i, "goodsRelationId", "goodsId"));
                // Lines of the caller's own catalogue goods count as own income; all others,
                // including goods not found, as platform income.
                if (g != null && uid.equals(str(g, "ownerId"))) self += amount; else plat += amount;
            }
            // The same rule as buyer(): memberId, else the order's owner.
            String buyer = has(o, "memberId") ? str(o, "memberId") : str(o, "ownerId");
            double[] r = rank.computeIfAbsent(buyer, k -> new double[2]);
            r[0] += paid; r[1]++;
        }
        // Reward and recharge are always 0, so the shares split only between own and platform
        // goods; all is the line total, which can differ from orderTotalAmount.
        double reward = 0, recharge = 0, all = self + plat + reward + recharge;
        List<Map.Entry<String, double[]>> es = new ArrayList<>(rank.entrySet());
        // Highest amount first.
        es.sort((x, y) -> Double.compare(y.getValue()[0], x.getValue()[0]));
        JsonArray ranking = new JsonArray();
        for (Map.Entry<String, double[]> e : es) {
            JsonObject u = db.find("member", e.getKey());
            // orderNum goes through fmt, so 2.0 gives "2".
            ranking.add(obj("memberId", e.getKey(), "name", nz(str(u, "userName")), "orderNum", fmt(e.getValue()[1]),
                    "consumeAmount", fmt2(e.getValue()[0]), "payTime", ""));
        }
        return obj("time", month, "orderNum", String.valueOf(os.size()), "orderTotalAmount", fmt2(total),
                "seltGoodsIncomeMap", income(self, all), "platGoodsIncomeMap", income(plat, all),
                "plateFormRewardMap", income(reward, all), "rechargeMap", income(recharge, all), "consumeRankVoList", ranking);
    }

    static JsonObject income(double amount, double all) {
        // Example: 30 of 120 gives "25.00%"; a total of 0 or less gives "0%".
        return obj("totalIncomeAmount", fmt2(amount), "proportion", all <= 0 ? "0%" : String.format("%.2f%%", amount * 100 / all));
    }

    List<JsonObject> cartItems(String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.where("cart", c -> String.valueOf(uid).equals(str(c, "ownerId")))) {
            JsonObject g = db.find("shopGoods", str(c, "goodsRelationId"));
            JsonObject v = g == null ? new JsonObject() : g.deepCopy();
            // The cart line's fields override the goods copy, so id is the cart line's id, which
            // the order endpoints select by.
            for (String k : c.keySet()) v.add(k, c.get(k));
            v.addProperty("itemCount", intOf(c, 0, "goodsCount"));
            v.addProperty("cartSavedCount", intOf(c, 0, "goodsCount"));
            out.add(v);
        }
        return out;
    }

    // ---- helpers ----
    static JsonObject cls(JsonObject o, int pid) {
        // The name appears as both className and name.
        return obj("id", str(o, "id"), "pid", pid, "className", str(o, "name"), "name", str(o, "name"));
    }

    static String firstOf(JsonObject o, String... keys) {
        // The value of the first key that Store.has reports, or null when none does.
        for (String k : keys) if (has(o, k)) return str(o, k);
        return null;
    }

    static String nz(String s) { return s == null ? "" : s; }
    /**
     * Missing or unreadable values give 0.
     */
    static double num(JsonObject o, String k) { try { return Double.parseDouble(str(o, k)); } catch (Exception e) { return 0; } }
    /**
     * Whole numbers lose their fraction: 3.0 gives "3", while 2.5 stays "2.5".
     */
    static String fmt(double d) { return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d); }
    static String fmt2(double d) { return String.format("%.2f", d); }

    static String hash(String s) {
        try {
            // SHA-256 of the UTF-8 text as 64 lowercase hex digits; a null input hashes the text
            // "null".
            byte[] h = MessageDigest.getInstance("SHA-256").digest(String.valueOf(s).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : h) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) { throw new RuntimeException(e); }
    }
}
