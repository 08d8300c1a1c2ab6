/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.welbenex.glny.model;

public class NotificationBean {
}
