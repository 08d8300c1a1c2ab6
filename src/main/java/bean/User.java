/*
 * Contact entry that sorts by pinyin. The name constructor converts the name with PinyinUtils,
 * keeps its first letter in upper case, and replaces any letter outside A to Z with "#". compareTo
 * places "#" entries after lettered ones and otherwise orders by pinyin, ignoring case. The other
 * fields are filled through setters after construction.
 */
package bean;

import app.ui.PinyinUtils;

/**
 * 通讯录联系人实体类
 */
public class User implements Comparable<User> {

    private String name;//显示的数据
    private String pinyin;//数据拼音
    private String firstLetter;//拼音首字母

    private String userId;
    private String userNo;
    private String userName;
    private String enterpriseName;
    private String applyId;
    private String headUrl;


    /**
     * Leaves pinyin and firstLetter null, so calling compareTo on such a User throws
     * NullPointerException; only Users built with a name can be sorted.
     */
    public User() {

    }

    public User(String name) {//有参构造，根据汉字得到拼音和拼音首字符
        this.name = name;
        pinyin = PinyinUtils.toPinyin(name);//汉字转换成拼音
        // An empty pinyin makes substring throw. A pinyin starting with "zhang" gives "Z", while
        // one starting with a digit fails the check below and becomes "#".
        firstLetter = pinyin.substring(0, 1).toUpperCase();//获取第一个字符，并转换成大写

        //正则表达式，判断首字母是否是英文字母
        if (!firstLetter.matches("[A-Z]")) {
            firstLetter = "#";
        }
    }

    @Override
    public int compareTo(User another) {
        // For example, "#" against "A" returns 1 and "A" against "#" returns -1, while two "#"
        // entries fall through to comparing pinyin.
        if (firstLetter.equals("#") && !another.getFirstLetter().equals("#")) {
            return 1;//井号排在后面
        } else if (!firstLetter.equals("#") && another.getFirstLetter().equals("#")) {
            return -1;
        } else {
            return (pinyin.compareToIgnoreCase(another.getPinyin()));//忽略大小写 按照拼音先后顺序排列
        }
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
