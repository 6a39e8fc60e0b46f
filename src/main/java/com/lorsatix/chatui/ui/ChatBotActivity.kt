/*
 * Hosts the chat window as a fragment and keeps ChatUiManager and ActivityHolder pointed at the
 * live activity. onCreate sets the layout, registers the activity with those helpers and, only on
 * a fresh start, adds the chat fragment on a back stack. The activity finishes once that stack
 * empties. Each lifecycle override calls b before super. Subclasses can swap the fragment through
 * createChatFragment.
 */
package com.lorsatix.chatui.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.appdynamics.eumagent.runtime.b
import com.lorsatix.ActivityHolder
import com.lorsatix.Analytics2
import com.lorsatix.ChatIds
import com.lorsatix.ChatUiManager
import com.lorsatix.LayoutIds5
import com.lorsatix.ViewUtils3
import com.lorsatix.chatui.ui.fragment.ChatWindowFragment

open class ChatBotActivity : AppCompatActivity(), FragmentManager.OnBackStackChangedListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        b.g(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds5.activityChatBot)
        ChatUiManager.getInstance().setContext(this@ChatBotActivity)
        ViewUtils3.initialize(this@ChatBotActivity)
        ActivityHolder.attach(this)
        // A restored bundle already brings back the manager's fragments, so adding only when it is
        // null avoids a second chat fragment.
        if (savedInstanceState == null) {
            addChatFragment()
        }
    }


    private fun addChatFragment() {
        val presenter = ChatUiManager.getInstance().createViewModelFactory()
        // When the factory call returns null, no fragment is added and the activity backs out
        // instead.
        if(presenter != null) {
            supportFragmentManager.beginTransaction()
                .add(ChatIds.fragmentContainer, createChatFragment())
                .addToBackStack("CHAT").commit()

            supportFragmentManager.addOnBackStackChangedListener(this@ChatBotActivity)
        }else{
            onBackPressed()
        }
    }

    open fun createChatFragment(): Fragment {
        return ChatWindowFragment()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        b.a(this@ChatBotActivity, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackStackChanged() {
        // The CHAT entry makes the count 1. Popping it with back drops the count to 0, and
        // finishing then avoids an empty container.
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        b.f(this, newConfig)
        super.onConfigurationChanged(newConfig)
    }


    override fun onDestroy() {
        b.h(this)
        super.onDestroy()
        ActivityHolder.detach()
        ChatUiManager.getInstance().releaseContext()
    }

    override fun onPause() {
        b.j(this)
        super.onPause()
        Analytics2.getInstance().refresh()
    }

    override fun onRestart() {
        b.l(this)
        super.onRestart()
    }

    override fun onResume() {
        b.m(this)
        super.onResume()
        Analytics2.getInstance().refresh()
        ChatUiManager.getInstance().getStatus().onNext(false)
        // The context is set again on every resume, not only in onCreate, so the manager points
        // back at this activity after onDestroy of another instance released it.
        ChatUiManager.getInstance().setContext(this@ChatBotActivity)
    }

    override fun onStart() {
        b.o(this)
        super.onStart()
    }

    override fun onStop() {
        b.r(this)
        super.onStop()
    }
}
