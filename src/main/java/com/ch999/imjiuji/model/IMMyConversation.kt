package com.ch999.imjiuji.model

/**
 * One conversation of the user's history (no field is read here).
 */
class IMMyConversation
