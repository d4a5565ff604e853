// Stand-in for the com.beetle IM kit (not served by a registry): a notice message body.
package com.beetle.bauhinia.db.message;

public class EBNotice {
    public String content;
    public boolean need_popup;
    public Boolean showBackground;
}
