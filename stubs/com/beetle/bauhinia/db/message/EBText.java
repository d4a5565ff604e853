// Stand-in for the com.beetle IM kit (not served by a registry): a text message body.
package com.beetle.bauhinia.db.message;

public class EBText {
    public String content;
}
