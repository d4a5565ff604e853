// Stand-in for the com.beetle IM kit (not served by a registry): a chat message.
package com.beetle.bauhinia.db;

public class IMessage {
    public Object content;
    public boolean isOutgoing;
}
