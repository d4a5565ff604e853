// Stand-in for the com.beetle IM kit (not served by a registry): a notification message body.
package com.beetle.bauhinia.db.message;

public class Notification {
    public String description;
}
