package com.lorsatix;

import android.graphics.DashPathEffect;

/**
 * 描述一组Label的样式
 *
 */
public class LabelStyle {
	
	/**
	 * Label的名称
	 */
	public String name = null;
	
	/**
	 * Label的位置
	 */
	public ChartLabels.LabelPosition position = ChartLabels.LabelPosition.DEFAULT;
	
	/**
	 * 边框线的宽度
	 */
	public float strokeWidth = Float.NaN;
	
	/**
	 * 字体大小
	 */
	public float textSize = Float.NaN;
	
	/**
	 * 点状线的虚线效果
	 */
	public DashPathEffect dashEffect = null;
	
	/**
	 * 定义默认的颜色
	 */
	public int color = 0x112233;
	
	/**
	 * 定义所有属性的构造方法
	 * @param name
	 * @param position
	 * @param strokeWidth
	 * @param textSize
	 * @param dashEffect
	 * @param color
	 */
	public LabelStyle(String name, ChartLabels.LabelPosition position, float strokeWidth, float textSize, DashPathEffect dashEffect, int color) {
		ChartLabels.LabelPosition unusedPosition = ChartLabels.LabelPosition.NONE;
		this.name = name;
		this.position = position;
		this.strokeWidth = strokeWidth;
		this.textSize = textSize;
		this.dashEffect = dashEffect;
		this.color = color;
	}
	
	/**
	 * 定义默认的属性
	 */
	public LabelStyle() {}
}
