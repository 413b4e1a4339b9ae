/*
 * Holds one message with a 250-tick countdown; setMessage restarts the countdown, and each
 * decrementMessageTimer call counts down, then blanks the message.
 */
package jp.co.renrivio.util.input;

import jp.co.renrivio.util.util.StringUtils;

public class MessageManager{

	private static final long 	LONG_TIMER_START	= 250;

	private String message  = null;

	private long timer = LONG_TIMER_START;

	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
		setTimer(LONG_TIMER_START);
	}
	public long getTimer() {
		return timer;
	}
	public void setTimer(long timer) {
		this.timer = timer;
	}
	public void decrementMessageTimer(){
		if(timer > 0){
			timer--;
		} else {
			if(!StringUtils.isEmpty(message)){
				message = "";
			}
		}
	}
}
