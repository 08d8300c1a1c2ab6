/*
 * Holds a single postId string, read through its getter.
 */
package bean;

public class CheckedShareListBean {

    private String postId;

    public String getPostId() {
        return postId;
    }

}
