package jp.co.renrivio.wanpaquest3;

import jp.co.renrivio.util.input.MessageManager;
import jp.co.renrivio.util.input.TouchEventObject;

public class TouchButton extends TouchEventObject {

	/**
	 * Decides which branch of execAboutItemEvent runs.
	 */
	private String m_ButtonId;

	// メッセージ
	private String msg;

	// アイテム説明画面のボタン処理（選択中アイテムに応じたメッセージ、状態変更、効果音）
	private void execAboutItemEvent() {
		MessageManager msMng = App.GetMessageManager();
		StateManager stMng = App.GetStateManager();
		SoundManager sdMng = App.GetSoundManager();
		
		// Calling equals on the literal gives false instead of throwing when m_ButtonId is null.
		if("zenpan_BackGroundButton".equals(m_ButtonId)) {
			// -100 is the "nothing" id, used here for no item shown and below for clearing the
			// selection. An id with no case leaves the current message unchanged.
			switch(stMng.getAboutItemId()) {
			// 選択無し
			case -100:
				if (stMng.isEnglish()) {
					msg = "Nothing is selected.";
					
				} else {
					msg = "何も選ばれていないよ。";
				}
				msMng.setMessage(msg);
				break;
			// 拳
			case 0:
				if (stMng.isEnglish()) {
					msg = "That's my punch. It is possible to beat the various places. We call this \"WAN PUNCH!!\"";
					
				} else {
					msg = "ボクの繰り出すパンチだね。色々なところを殴ることができるよ。必殺ワンパンチ！";
				}
				msMng.setMessage(msg);
				break;
			// 火
			case 1:
				if (stMng.isEnglish()) {
					msg = "I can spit fire! I do not know what that principle... We call this \"RENRIVIO FIRE!!\"";
					
				} else {
					msg = "ボクって炎が吐けるんだ！どういう原理かはわからないけど…。必殺ワンパファイヤー！！";
				}
				msMng.setMessage(msg);
				break;
			// カギ
			case 2:
				if (stMng.isEnglish()) {
					msg = "That's the key. Let's plugged into the key hole somewhere.";
					
				} else {
					msg = "カギだね。どこかのカギ穴に挿してみよう。";
				}
				msMng.setMessage(msg);
				break;
			// カギ
			case 3:
				if (stMng.isEnglish()) {
					msg = "That's the key. Let's plugged into the key hole somewhere.";
					
				} else {
					msg = "カギだね。どこかのカギ穴に挿してみよう。";
				}
				msMng.setMessage(msg);
				break;
			// カギ
			case 4:
				if (stMng.isEnglish()) {
					msg = "That's the key. Let's plugged into the key hole somewhere. I feel that I had seen this somewhere.";
					
				} else {
					msg = "カギだね。どこかで見たことがあったような。。。";
				}
				msMng.setMessage(msg);
				break;
			// カギ
			case 5:
				if (stMng.isEnglish()) {
					msg = "That's the key. Let's plugged into the key hole somewhere.";
					
				} else {
					msg = "カギだね。どこかのカギ穴に挿してみよう。";
				}
				msMng.setMessage(msg);
				break;
			// カギ
			case 6:
				if (stMng.isEnglish()) {
					msg = "That's the key. Let's plugged into the key hole somewhere.";
					
				} else {
					msg = "カギだね。どこかのカギ穴に挿してみよう。";
				}
				msMng.setMessage(msg);
				break;
			// レモン
			case 7:
				switch(stMng.getItemState(7)) {
				// Lemon chain: 1 cut with 12, then 2, then 3 or 4, then 5, then 6 with 13
				// attached. A lemon state with no case here sets no message.
				case 1:
					// カットする前
					if (stMng.getSelectItemId() == 12) {
						if (stMng.isEnglish()) {
							msg = "I tried to cut a lemon!";
							
						} else {
							msg = "レモンをカットしてみた！";
						}
						msMng.setMessage(msg);
						stMng.setItemState(7, 2);
						sdMng.startSe("cutHari");
					} else {
						if (stMng.isEnglish()) {
							msg = "It's Lemon. It is sour to eat.";
							
						} else {
							msg = "レモンだ。食べるとすっぱいよ";
						}
						msMng.setMessage(msg);
					}
					break;
				// Each insertion consumes the held item by setting its state to 2 and clears the
				// selection to -100, so a second tap cannot insert it twice.
				case 2:
					// カットした状態
					if (stMng.getSelectItemId() == 9) {
						if (stMng.isEnglish()) {
							msg = "I tried to point to the zinc plate in lemon!";
							
						} else {
							msg = "レモンに亜鉛板をさしてみた！";
						}
						msMng.setMessage(msg);
						stMng.setItemState(9, 2);
						stMng.setItemState(7, 3);
						sdMng.startSe("cutHari");
						stMng.setSelectItemId(-100);
					} else if (stMng.getSelectItemId() == 15) {
						if (stMng.isEnglish()) {
							msg = "I tried to point to the 10 yen coin in lemon!";
							
						} else {
							msg = "レモンに10円玉をさしてみた！";
						}
						msMng.setMessage(msg);
						stMng.setItemState(15, 2);
						stMng.setItemState(7, 4);
						sdMng.startSe("cutHari");
						stMng.setSelectItemId(-100);
					} else {
						if (stMng.isEnglish()) {
							msg = "It is a lemon which I cut.";
							
						} else {
							msg = "カットしたレモンだ";
						}
						msMng.setMessage(msg);
					}
					break;
				// States 3 and 4 both lead to state 5. The zinc plate (9) and the 10 yen coin (15)
				// can go in either order, but the clip (13) is only accepted once both are in.
				case 3:
					// カットした状態（亜鉛板刺さっている）
					if (stMng.getSelectItemId() == 15) {
						if (stMng.isEnglish()) {
							msg = "I tried to point to the 10 yen coin in lemon!";
							
						} else {
							msg = "レモンに10円玉をさしてみた！";
						}
						msMng.setMessage(msg);
						stMng.setItemState(15, 2);
						stMng.setItemState(7, 5);
						sdMng.startSe("cutHari");
						stMng.setSelectItemId(-100);
					} else {
						if (stMng.isEnglish()) {
							msg = "It is a lemon which I cut. A zinc plate is inserted.";
							
						} else {
							msg = "カットしたレモンだ。亜鉛板がさしてある";
						}
						msMng.setMessage(msg);
					}
					break;
				case 4:
					// カットした状態（10円刺さっている）
					if (stMng.getSelectItemId() == 9) {
						if (stMng.isEnglish()) {
							msg = "I tried to point to the zinc plate in lemon!";
							
						} else {
							msg = "レモンに亜鉛板をさしてみた！";
						}
						msMng.setMessage(msg);
						stMng.setItemState(9, 2);
						stMng.setItemState(7, 5);
						sdMng.startSe("cutHari");
						stMng.setSelectItemId(-100);
					} else {
						if (stMng.isEnglish()) {
							msg = "It is a lemon which I cut. A 10 yen coin is inserted.";
							
						} else {
							msg = "カットしたレモンだ。10円玉がささっている";
						}
						msMng.setMessage(msg);
					}
					break;
				case 5:
					// カットした状態（10円玉と亜鉛板が刺さっている）
					if (stMng.getSelectItemId() == 13) {
						if (stMng.isEnglish()) {
							msg = "I attach the alligator clip!!";
							
						} else {
							msg = "ワニ口クリップを取り付けた！！";
						}
						msMng.setMessage(msg);
						stMng.setItemState(13, 2);
						stMng.setItemState(7, 6);
						sdMng.startSe("put");
						stMng.setSelectItemId(-100);
					} else {
						if (stMng.isEnglish()) {
							msg = "It is a lemon which I cut. A zinc plate and 10 yen coin are inserted.";
							
						} else {
							msg = "カットしたレモンだ。亜鉛版と10円玉がささっている";
						}
						msMng.setMessage(msg);
					}
					break;
				case 6:
					// カットした状態　完成品
					if (stMng.isEnglish()) {
						msg = "It is a lemon which I cut. A alligator clip is attached.";
						
					} else {
						msg = "カットしたレモンだ。ワニ口クリップが取り付けてある";
					}
					msMng.setMessage(msg);
					break;
				}
				break;
			// 木片
			case 8:
				switch(stMng.getItemState(8)) {
				case 1:
					// 火で焦がす前
					if (stMng.getSelectItemId() == 1) {
						if (stMng.isEnglish()) {
							msg = "I tried to burn a piece of wood with my fire!";
							
						} else {
							msg = "木片を炎で焦がしてみた！";
						}
						msMng.setMessage(msg);
						stMng.setItemState(8, 2);
						sdMng.startSe("fire");
					} else {
						if (stMng.isEnglish()) {
							msg = "It is a piece of wood that had fallen. What would do use it?";
							
						} else {
							msg = "落ちていた木片だよ。何に使うんだろう？";
						}
						msMng.setMessage(msg);
					}
					break;
				case 2:
					// 火で焦がした後
					if (stMng.isEnglish()) {
						msg = "It is a piece of wood to be burnt in the fire.";
						
					} else {
						msg = "炎で焦がした木片だ";
					}
					msMng.setMessage(msg);
					break;
				}
				break;
			// 亜鉛板
			case 9:
				if (stMng.isEnglish()) {
					msg = "This is a zinc plate. I've Never seen only in science class...";
					
				} else {
					msg = "亜鉛板だ。理科の授業でしか見たことが無い…";
				}
				msMng.setMessage(msg);
				break;
			// スコップ
			case 10:
				if (stMng.isEnglish()) {
					msg = "This is a shovel. Hole is dug";
					
				} else {
					msg = "スコップだ。穴がほれるよ";
				}
				msMng.setMessage(msg);
				break;
			// 釘
			case 11:
				if (stMng.isEnglish()) {
					msg = "This is Nails, previously pointed.";
					
				} else {
					msg = "釘だ。先がとがっているね";
				}
				msMng.setMessage(msg);
				break;
			// 包丁
			case 12:
				if (stMng.isEnglish()) {
					msg = "This is Kitchen knife. Let's important when using";
					
				} else {
					msg = "包丁だ。使うときは注意しよう";
				}
				msMng.setMessage(msg);
				break;
			// ワニ口クリップ
			case 13:
				if (stMng.isEnglish()) {
					msg = "This is a alligator clip. I've Never seen only in science class...";
					
				} else {
					msg = "ワニ口クリップだ。理科の授業でしか見たことが無い…";
				}
				msMng.setMessage(msg);
				break;
			// 電池
			case 14:
				if (stMng.isEnglish()) {
					msg = "That's battery. Where do I try to use?";
					
				} else {
					msg = "電池だね。どこで使おうかな。";
				}
				msMng.setMessage(msg);
				break;
			// 10円
			case 15:
				if (stMng.isEnglish()) {
					msg = "This is a 10 yen coin. Material of a 10 yen coin's probably copper.";
					
				} else {
					msg = "10円玉だ。10円玉って何で出来てんだっけ？";
				}
				msMng.setMessage(msg);
				break;
			// 懐中電灯
			case 16:
				if (stMng.isEnglish()) {
					msg = "That's flashlight. Switch is already on.";
					
				} else {
					msg = "懐中電灯だね。スイッチはすでに入ってる。";
				}
				msMng.setMessage(msg);
				break;
			// 火バサミ
			case 17:
				if (stMng.isEnglish()) {
					msg = "This is a fire tongs. This is long.";
					
				} else {
					msg = "火バサミだ。長いのが特徴だね";
				}
				msMng.setMessage(msg);
				break;
			// 哺乳瓶
			case 18:
				switch(stMng.getItemState(18)) {
				case 1:
					// 空の状態
					if (stMng.isEnglish()) {
						msg = "It's baby bottles. It's intended to put a milk";
						
					} else {
						msg = "哺乳瓶だ。ミルクを入れるためのものだね";
					}
					msMng.setMessage(msg);
					break;
				case 2:
					// 水を入れたとき
					if (stMng.getSelectItemId() == 19) {
						if (stMng.isEnglish()) {
							msg = "Contents of the baby bottles is cold water. First, I try to change cold water in the hot water.";
							
						} else {
							msg = "哺乳瓶の中身は水だよ。まずは水をお湯にしよう";
						}
						msMng.setMessage(msg);
					} else {
						if (stMng.isEnglish()) {
							msg = "This is baby bottles. Contains cold water.";
							
						} else {
							msg = "哺乳瓶だ。水が汲んであるよ";
						}
						msMng.setMessage(msg);
					}
					break;
				case 3:
				// States 3 and 4 show the same hint, and tapping makes no change in either state.
				case 4:
					if (stMng.isEnglish()) {
						msg = "This is baby bottles. Contains cold water. Ie need hot water to make a milk.";
						
					} else {
						msg = "哺乳瓶だ。ミルクを作るにはお湯が必要だね";
					}
					msMng.setMessage(msg);
					break;
				case 5:
					// お湯を入れたとき(粉ミルクがない)
					if (stMng.getSelectItemId() == 19) {
						if (stMng.isEnglish()) {
							msg = "I put the milk powder in hot water! I finished!!";
							
						} else {
							msg = "お湯に粉ミルクを溶かした！完成だ！！";
						}
						msMng.setMessage(msg);
						stMng.setItemState(18, 6);
						stMng.setItemState(19, 2);
						stMng.setSelectItemId(-100);
						sdMng.startSe("pin");						
					} else {
						if (stMng.isEnglish()) {
							msg = "This is baby bottles. Contains hot water.";
							
						} else {
							msg = "哺乳瓶だ。お湯が汲んであるよ";
						}
						msMng.setMessage(msg);
					}
					break;
				case 6:
					if (stMng.isEnglish()) {
						msg = "this is baby bottles. Milk is on. I will give to the baby soon!";
						
					} else {
						msg = "哺乳瓶だ。ミルクが汲んであるよ。早く赤ちゃんにあげよう！";
					}
					msMng.setMessage(msg);
					break;
				}
				break;
				// 粉ミルク
			case 19:
				if (stMng.isEnglish()) {
					msg = "It is a stock of milk! I'll make a baby milk in early!";
					
				} else {
					msg = "ミルクのストックだ！早く赤ちゃんにミルクを作ってあげよう";
				}
				msMng.setMessage(msg);
				break;
				// メモの切れ端
			case 20:
				switch(stMng.getItemState(20)) {
				case 1:
					// まだ焦がした木片でこすってない
					if (stMng.getSelectItemId() == 8 && stMng.getItemState(8) == 2) {
						if (stMng.isEnglish()) {
							msg = "I tried to rub a note in a piece of wood that was burned!";
							
						} else {
							msg = "焦がした木片でメモをこすってみた！";
						}
						msMng.setMessage(msg);
						stMng.setItemState(20, 2);
						sdMng.startSe("cutHari");
					} else {
						if (stMng.isEnglish()) {
							msg = "It is a round piece of paper.";
							
						} else {
							msg = "丸い紙切れだよ。";
						}
						msMng.setMessage(msg);
					}
					break;
				case 2:
					if (stMng.isEnglish()) {
						msg = "Symbol of mystery has emerged...";
						
					} else {
						msg = "謎の記号が浮かび上がっている…";
					}
					msMng.setMessage(msg);
					break;
				}
				break;
			// 謎の紙切れ
			case 21:
				if (stMng.isEnglish()) {
					msg = "It is a piece of paper of mystery. What I wonder is the meaning.";
					
				} else {
					msg = "謎の紙切れだ。どうやってみればいいのかな";
				}
				msMng.setMessage(msg);
				break;
			// Ids 21 to 23 show the same text.
			case 22:
				if (stMng.isEnglish()) {
					msg = "It is a piece of paper of mystery. What I wonder is the meaning.";
					
				} else {
					msg = "謎の紙切れだ。どうやってみればいいのかな";
				}
				msMng.setMessage(msg);
				break;
			case 23:
				if (stMng.isEnglish()) {
					msg = "It is a piece of paper of mystery. What I wonder is the meaning.";
					
				} else {
					msg = "謎の紙切れだ。どうやってみればいいのかな";
				}
				msMng.setMessage(msg);
				break;
				// オルゴールボックス
			case 24:
				switch(stMng.getItemState(24)) {
				case 1:
					// まだ箱が開いていない
					if (stMng.getSelectItemId() == 11) {
						if (stMng.isEnglish()) {
							msg = "Box is opened by inserting a nail into the hole! Mainspring came out from the inside!!";
							
						} else {
							msg = "釘を穴に挿したら箱が開いた！中からゼンマイが出てきたぞ！！";
						}
						msMng.setMessage(msg);
						stMng.setItemState(24, 2);
						sdMng.startSe("openBox");
					} else if (isSelectKey(stMng)) {
						if (stMng.isEnglish()) {
							msg = "I can't not insert key hole becouse it is too small...";
							
						} else {
							msg = "カギ穴が小さすぎて、挿し込めないなぁ。。。";
						}
						msMng.setMessage(msg);
					} else {
						if (stMng.isEnglish()) {
							msg = "Key is applied. Not open.";
							
						} else {
							msg = "カギがかかっているのかな。開かないや";
						}
						msMng.setMessage(msg);
					}
					break;
				case 2:
					if (stMng.isEnglish()) {
						msg = "That's mainspring. I'll use this by inserted somewhere.";
						
					} else {
						msg = "ゼンマイだね。どこかに挿し込んで使おう";
					}
					msMng.setMessage(msg);
					break;
				}
				break;
				// オルゴール
			case 25:
				switch(stMng.getItemState(25)) {
				case 1:
					// ゼンマイ入れてない状態だが、表か裏かで仕様が変わる
					if (stMng.getAboutItemState() == 0) {
						if (stMng.isEnglish()) {
							msg = "That's music box. If I let this baby...";
							
						} else {
							msg = "オルゴールだね。これを赤ちゃんに聞かせてあげれば…";
						}
						msMng.setMessage(msg);
					} else {
						if (stMng.getSelectItemId() == 24) {
							if (stMng.isEnglish()) {
								msg = "I inserted mainspring!";
								
							} else {
								msg = "ゼンマイを挿したぞ！";
							}
							msMng.setMessage(msg);
							// This is the only place that moves item 24 to state 3. Case 24 has
							// cases only for states 1 and 2, so tapping item 24 in state 3 leaves
							// the message unchanged.
							stMng.setItemState(24, 3);
							stMng.setItemState(25, 2);
							stMng.setSelectItemId(-100);
							sdMng.startSe("denti");
						} else {
							if (stMng.isEnglish()) {
								msg = "It's the back of the music box. There is a hole that refers to something.";
								
							} else {
								msg = "オルゴールの裏側だ。何かを挿す穴がある";
							}
							msMng.setMessage(msg);
						}
					}
					break;
				case 2:
					// ゼンマイ入れた後の状態だが、表か裏かで仕様が変わる
					if (stMng.getAboutItemState() == 0) {
						if (stMng.isEnglish()) {
							msg = "That's music box. Mainspring was already inserted. If I let this baby...";
							
						} else {
							msg = "オルゴールだね。ゼンマイも挿したし、これを赤ちゃんに聞かせてあげれば…";
						}
						msMng.setMessage(msg);
					} else {
						if (stMng.isEnglish()) {
							msg = "It's the back of the music box. It's after I have inserted the mainspring.";
							
						} else {
							msg = "オルゴールの裏側だ。ゼンマイを挿した後だね";
						}
						msMng.setMessage(msg);
					}
					break;
				}
				break;
				// 黄色い電池
			case 26:
				if (stMng.isEnglish()) {
					msg = "It's yellow battery! If there is even this...!";
					
				} else {
					msg = "黄色い電池だ！これさえあれば…！";
				}
				msMng.setMessage(msg);
				break;
			}
		}

		// These checks are separate ifs rather than else-ifs. The button ids are distinct
		// literals, so at most one of them matches for a given button.
		if ("aboutItemClose".equals(m_ButtonId)) {
			// Closing returns to the screen recorded as the previous location rather than to a
			// fixed screen.
			stMng.setLocation(stMng.getPrevLocation());
		}
		if ("aboutItem_musixbox_yoko".equals(m_ButtonId)) {
			// Toggles the music box between front (0) and back (1). Any nonzero value counts as
			// the back and is reset to 0.
			if(stMng.getAboutItemState() == 0) {
				if (stMng.isEnglish()) {
					msg = "Let's turn over the music box.";
					
				} else {
					msg = "オルゴールをひっくり返そう";
				}
				msMng.setMessage(msg);
				stMng.setAboutItemState(1);
			} else {
				if (stMng.isEnglish()) {
					msg = "Let's buck the music box.";
					
				} else {
					msg = "オルゴールを元に戻そう";
				}
				msMng.setMessage(msg);
				stMng.setAboutItemState(0);
			}
			// Set after either branch, so every flip raises the flag, whichever way the box was
			// turned.
			stMng.setExecAboutItemFlg(true);
		}
	}
}
