package com.lorsatix;

/**
 * The chat assistant's quick-menu configuration (chat-menus.json), registered with the chat
 * controller; an empty configuration stands for "no menus".
 */
public class QuickMenuConfig {
}
