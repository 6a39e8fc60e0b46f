package com.lorsatix;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored chat message (table tbl_message). The author is the sender's type: 1 for the user,
 * -1 for the bot. The contents are the message parts as JSON, the quick replies a JSON list.
 * Type and sender name the author, payload and content the contents.
 */
@Entity(tableName = "tbl_message")
public class ChatMessage {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id;

    @ColumnInfo(name = "author")
    private int author;

    @ColumnInfo(name = "messageContents")
    private String messageContents;

    @ColumnInfo(name = "quickReplies")
    private String quickReplies;

    @ColumnInfo(name = "timeStamp")
    private long timeStamp = System.currentTimeMillis();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getAuthor() {
        return author;
    }

    public void setAuthor(int author) {
        this.author = author;
    }

    public String getMessageContents() {
        return messageContents;
    }

    public void setMessageContents(String messageContents) {
        this.messageContents = messageContents;
    }

    public String getQuickReplies() {
        return quickReplies;
    }

    public void setQuickReplies(String quickReplies) {
        this.quickReplies = quickReplies;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getType() {
        return author;
    }

    public void setType(int type) {
        this.author = type;
    }

    public int getSender() {
        return author;
    }

    public String getContent() {
        return messageContents;
    }

    public void setPayload(String payload) {
        this.messageContents = payload;
    }

    public void setDirection(int direction) {
        setAuthor(direction);
    }

    public void setContent(String content) {
        setMessageContents(content);
    }

    public void setSuggestedActions(String suggestedActions) {
        setQuickReplies(suggestedActions);
    }
}
