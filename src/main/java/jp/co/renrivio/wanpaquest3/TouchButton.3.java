package jp.co.renrivio.wanpaquest3;
import jp.co.renrivio.util.input.MessageManager;
import jp.co.renrivio.util.input.TouchEventObject;

public class TouchButton extends TouchEventObject
{
	private String msg;


	/**
	 * 壷の状態(探索状態47～49)を判定します
	 */
	private boolean isPotDenti(StateManager stMng)
	{
		boolean isOk = false;

		// True when state 47 is 5 or 6; at 4 it also needs 48 at 1, at 3 it needs 49 at 1, and at
		// 1 or 2 it needs both. Any other value gives false.
		if (stMng.getSearchState(47) == 5 || stMng.getSearchState(47) == 6) {
			isOk = true;
		} else if (stMng.getSearchState(47) == 4) {
			if (stMng.getSearchState(48) == 1) {
				isOk = true;
			}
		} else if (stMng.getSearchState(47) == 3) {
			if (stMng.getSearchState(49) == 1) {
				isOk = true;
			}
		} else if (stMng.getSearchState(47) == 2 || stMng.getSearchState(47) == 1) {
			if (stMng.getSearchState(48) == 1 && stMng.getSearchState(49) == 1) {
				isOk = true;
			}
		}

		return isOk;
	}


	/*********************************************************
	*
	*	紙切れを置く
	*
	*********************************************************/
	private void putMemo(int putNo, int memoNo, StateManager stMng, MessageManager msMng, SoundManager sdMng)
	{
		if (stMng.isEnglish()) {
			msg = "Let's put a piece of paper.";
		} else {
			msg = "紙切れを置いてみよう";
		}
		msMng.setMessage(msg);

		sdMng.startSe("put");

		stMng.setSelectItemId(-100);

		// Memos 1 to 3 are items 21 to 23, and state 2 marks a placed memo. Other numbers change
		// no state, though the message and sound still play.
		if (memoNo == 1) {
			stMng.setItemState(21, 2);
		} else if (memoNo == 2) {
			stMng.setItemState(22, 2);
		} else if (memoNo == 3) {
			stMng.setItemState(23, 2);
		}

		//置いた場所と置いたメモの番号を記憶
		if (putNo == 1) {
			if (memoNo == 1) {
				stMng.setSearchState(63, 1);
			} else if (memoNo == 2) {
				stMng.setSearchState(63, 2);
			} else if (memoNo == 3) {
				stMng.setSearchState(63, 3);
			}
		} else if (putNo == 2) {
			if (memoNo == 1) {
				stMng.setSearchState(64, 1);
			} else if (memoNo == 2) {
				stMng.setSearchState(64, 2);
			} else if (memoNo == 3) {
				stMng.setSearchState(64, 3);
			}
		} else if (putNo == 3) {
			if (memoNo == 1) {
				stMng.setSearchState(65, 1);
			} else if (memoNo == 2) {
				stMng.setSearchState(65, 2);
			} else if (memoNo == 3) {
				stMng.setSearchState(65, 3);
			}
		}
	}


	/*********************************************************
	*
	*	紙切れを取る
	*
	*********************************************************/
	private void gutMemo(int putNo, int memoNo, StateManager stMng, MessageManager msMng, SoundManager sdMng)
	{
		if (stMng.isEnglish()) {
			msg = "I got a piece of paper.";
		} else {
			msg = "紙切れを手に入れた";
		}
		msMng.setMessage(msg);

		sdMng.startSe("getItem");

		// State 1 replaces the placed state 2 that putMemo set.
		if (memoNo == 1) {
			stMng.setItemState(21, 1);
		} else if (memoNo == 2) {
			stMng.setItemState(22, 1);
		} else if (memoNo == 3) {
			stMng.setItemState(23, 1);
		}

		//置いた場所を消す
		if (putNo == 1) {
			stMng.setSearchState(63, 0);
		} else if (putNo == 2) {
			stMng.setSearchState(64, 0);
		} else if (putNo == 3) {
			stMng.setSearchState(65, 0);
		}
	}
}
