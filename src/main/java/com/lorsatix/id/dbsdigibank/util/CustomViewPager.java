/*
 * Lets a ViewPager be limited to swipes in all directions, in none, or in one horizontal
 * direction, chosen through setAllowedSwipeDirection. onInterceptTouchEvent and onTouchEvent both
 * pass each event through isTouchAllowed first, and when it refuses they return false and skip
 * ViewPager's paging. For a one-way setting the ACTION_DOWN X is kept in touchStartX, and every
 * later ACTION_MOVE is measured against it.
 */
package com.lorsatix.id.dbsdigibank.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.lorsatix.Logger5;
import com.lorsatix.ScrollDirection;

public class CustomViewPager  extends ViewPager
{
	private float touchStartX;
	private ScrollDirection allowedSwipeDirection = ScrollDirection.all;
	
	public CustomViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	private boolean isTouchAllowed(MotionEvent event)
	{
		if(allowedSwipeDirection == ScrollDirection.all)
		{
			return true;
		}
		else if(allowedSwipeDirection == ScrollDirection.none)
		{
			return false;
		}
		else
		{
			if (event.getAction() == MotionEvent.ACTION_DOWN)
			{
				touchStartX = event.getX();
			}
			else if (event.getAction() == MotionEvent.ACTION_MOVE)
			{
				try
				{
					float currentX = event.getX();

					// Down at X=100 then a move to 140 gives +40, which is refused under right; a
					// move to 60 gives -40, which is refused under left; a zero change passes.
					if ((currentX - touchStartX) > 0 && this.allowedSwipeDirection == ScrollDirection.right)
					{
						return false;
					}

					if ((currentX - touchStartX) < 0 && this.allowedSwipeDirection == ScrollDirection.left)
					{
						return false;
					}
				}
				catch (Exception e)
				{
					Logger5.printTrace(e);
				}
			}
			return true;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event)
	{

		if (this.isTouchAllowed(event))
		{
			return super.onInterceptTouchEvent(event);
		}
		else
		{
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (this.isTouchAllowed(event))
		{
			return super.onTouchEvent(event);
		}
		else
		{
			return false;
		}
	}

	public void setAllowedSwipeDirection(ScrollDirection direction)
	{
		this.allowedSwipeDirection = direction;
	}
}
