/*
 * Turns stored ChatMessage rows into streams of grouped Chat entries and of quick replies, and
 * writes new messages to the TaskStore. Each store emission goes through a synchronized parser
 * that Gson-decodes message content and merges it into an in-memory list kept across emissions, so
 * consecutive messages from one sender share a Chat. The last three methods just call the observe
 * and insert methods.
 */
package com.lorsatix

import android.util.Log
import androidx.annotation.WorkerThread
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Flowable
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicLong

class MessageRepository(private val dataSource: TaskStore, val gson: Gson) {

    private val chatListType: Type = object : TypeToken<MutableList<ConversionResult<*>>>() {}.type
    private val quickReplyListType: Type = object : TypeToken<List<QuickReply>?>() {}.type
    /**
     * Grows across calls and is returned itself, so every emission hands out this same mutable
     * list.
     */
    private val messages = mutableListOf<Chat>()
    /**
     * Each new Chat takes the next id, starting at 1.
     */
    private val messageIdCounter = AtomicLong(0)

    fun observeMessages(): Flowable<List<Chat>> {
       // Takes the first full list from allMessages, then drops the first emission of
       // latestMessages so only its later updates are parsed.
       return Flowable.concat(dataSource.allMessages().take(1),dataSource.latestMessages().skip(1))
           .map{
               parseMessages(it)
           }
    }

    fun observeQuickReplies(): Flowable<List<QuickReply>> {
       return dataSource.latestMessages().map{
           parseQuickReplies(it)
       }
    }

    fun insertMessage(message: ChatMessage): Completable {
      return Completable.fromSingle(dataSource.insert(message))
    }

    /**
     * Appends parsed contents to the last chat when the sender is unchanged,
     * otherwise starts a new chat entry.
     */
    @WorkerThread
    @Synchronized
    private fun parseMessages(list: List<ChatMessage>): MutableList<Chat> {

        if (list.isNotEmpty()){
            list.forEach { chatMessage ->
                Log.d("parseMessage","message Id "+chatMessage.id)
                try {
                    val _list = gson.fromJson<MutableList<ConversionResult<*>>>(chatMessage.content, chatListType)
                    if (messages.isNotEmpty()){
                        // Example: senders A, A, B give two Chats, the first holding both A
                        // contents; this merge also spans separate emissions.
                        if (messages[messages.size - 1].sender == chatMessage.sender){
                            // If the last Chat's contentList is null, the new contents are
                            // dropped.
                            messages[messages.size - 1].contentList?.addAll(_list)
                        }else{
                            messages.add(Chat(
                                chatId=messageIdCounter.incrementAndGet() ,
                                sender = chatMessage.sender,
                                contentList = _list
                            ))
                        }
                    }else{
                        messages.add(Chat(chatId = messageIdCounter.incrementAndGet() , sender = chatMessage.sender, contentList = _list))
                    }

                } catch (ex:Exception){

                }
            }
            return messages
        }
        return messages
    }

    @WorkerThread
    @Synchronized
    private fun parseQuickReplies(list: List<ChatMessage>): List<QuickReply> {
        if (list.isNotEmpty()){
            // Only the first message is read, so the order from latestMessages decides which quick
            // replies appear.
            val item = list[0]
            var _list:List<QuickReply>? = emptyList<QuickReply>()
            if (!item.quickReplies.isNullOrEmpty()){
                 _list = gson.fromJson<List<QuickReply>>(item.quickReplies, quickReplyListType)
            }
            // Gson returns null for a JSON null, so fall back to an empty list.
            return _list?: emptyList<QuickReply>()
        }
        return emptyList<QuickReply>()
    }

    fun message(): Flowable<List<Chat>> = observeMessages()

    fun quickReplies(): Flowable<List<QuickReply>> = observeQuickReplies()

    fun saveMessage(message: ChatMessage): Completable = insertMessage(message)
}
