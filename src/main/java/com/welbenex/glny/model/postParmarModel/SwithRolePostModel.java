/*
 * Carries an identity type and a user id for a role switch, both set through setters and exposed
 * only through toString.
 */
package com.welbenex.glny.model.postParmarModel;

public class SwithRolePostModel
{
    @Override
    public String toString()
    {
        // Concatenation turns a null field into the text null, so an unset userId prints as 'null'
        // inside the quotes.
        return "SwithRolePostModel{" +
               "identityType='" + identityType + '\'' +
               ", uerId='" + userId + '\'' +
               '}';
    }

    private String identityType;
    private String userId;

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
