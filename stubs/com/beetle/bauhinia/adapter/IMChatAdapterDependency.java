// Stand-in for the com.beetle IM kit (not served by a registry): what the chat list asks of its screen.
package com.beetle.bauhinia.adapter;

public interface IMChatAdapterDependency {
    /** Puts text into the input box with the cursor at its end. */
    void setInputTextAndSelectLast(String text);
}
