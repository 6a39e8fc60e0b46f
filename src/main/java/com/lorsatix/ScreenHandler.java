package com.lorsatix;

public interface ScreenHandler {

	/**
	 * The presenter type here is LogoutManager, and the router is exposed by getRouter.
	 */
	void setPresenter(LogoutManager output);

	Router getRouter();

}
