package jp.co.renrivio.wanpaquest3;

import java.util.Random;
import jp.co.renrivio.util.input.MessageManager;
import jp.co.renrivio.util.input.TouchEventObject;

/**
 * Touch button that plays a sound and shows a random message in English or Japanese, depending on
 * the selected item and the language setting.
 */
public class TouchButton extends TouchEventObject {
    
    // メッセージに入れる文字列
    private String msg;
    
    // 乱数用オブジェクト
    Random rnd;
    
    // メッセージ表示を行う
   private void dispRandomMessage(StateManager stMng, SoundManager sdMng, MessageManager msMng) {
        
        // Item 0 and item 1 each get a sound and one of two messages; any other item gets no sound
        // and one of three messages.
        if (stMng.getSelectItemId() == 0) {
            sdMng.startSe("punch");
            // r is 1 or 2, so each message comes up half the time.
            int r = rnd.nextInt(2) + 1;
            if (r == 1) {
            	if (stMng.isEnglish()) {
            		msg = "Nothing happens.";
            	} else {
                    msg = "何も起こらないみたいだ";
            	}   
                msMng.setMessage(msg);
            } else {
            	if (stMng.isEnglish()) {
            		msg = "My hand hurts...";
            	} else {
                    msg = "手が痛いよ";
            	}
                msMng.setMessage(msg);
            }    
        }
        else if (stMng.getSelectItemId() == 1) {
            sdMng.startSe("fire");
            int r = rnd.nextInt(2) + 1;
            
            if (r == 1) {
            	if (stMng.isEnglish()) {
            		msg = "Nothing looks like occur.";
            	} else {
                    msg = "何も起こらないようだね";
            	}
                msMng.setMessage(msg);
            } else {
            	if (stMng.isEnglish()) {
            		msg = "Ouch!";
            	} else {
                    msg = "あちちっ！！";
            	}
                msMng.setMessage(msg);
            }
        } 
        else {
            // r is 1, 2 or 3, each a third of the time.
            int r = rnd.nextInt(3) + 1;
            if (r == 1) {
            	if (stMng.isEnglish()) {
            		msg = "Hmmm...";
            	} else {
                    msg = "ふ～む";
            	}
                msMng.setMessage(msg);
            } else if (r == 2) {
            	if (stMng.isEnglish()) {
            		msg = "It looks like there is nothing.";
            	} else {
                    msg = "何もないみたいだね";
            	}
                msMng.setMessage(msg);
            } else {
            	if (stMng.isEnglish()) {
            		msg = "I was hungry...";
            	} else {
                    msg = "何お腹空いたなぁ…";
            	}
                msMng.setMessage(msg);
            }
        }
        
        // 選択アイテムに応じたカウンタを進める（10で0に戻る）
        if (stMng.getSearchState(22) <= 1) {
        
            // Counters advance only while search state 22 is at most 1, and only for items 0 and
            // 1.
            if (stMng.getSelectItemId() == 0) {
                int pass = stMng.getSearchState(25);
                // A stored 9 becomes 0 rather than 10, so the counter stays within 0 to 9.
                if (++pass >= 10) {
                    pass = 0;
                }
                stMng.setSearchState(25, pass);
            } else if (stMng.getSelectItemId() == 1) {
                int pass = stMng.getSearchState(23);
                if (++pass >= 10) {
                    pass = 0;
                }
                stMng.setSearchState(23, pass);
            }
            
        }
    }
    
    // 鍵を選択しているかどうか判定
    private boolean isSelectKey(StateManager stMng) {
        // Item ids 2 through 6 all count as keys.
        return (stMng.getSelectItemId() == 2 || 
                stMng.getSelectItemId() == 3 || 
                stMng.getSelectItemId() == 4 || 
                stMng.getSelectItemId() == 5 || 
                stMng.getSelectItemId() == 6);
    }
    
}
