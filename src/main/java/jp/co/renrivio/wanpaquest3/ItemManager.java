/*
 * Defines the integer ids of game items and holds item data for a game. The data is a map from id
 * to button model, which starts empty, plus fixed tables built in the constructor. The tables mark
 * which ids get a different look, which change look when viewed closely, and which change after
 * their description is shown. Callers read or replace each table through its getter and setter,
 * and putItem and getItem work on the button map.
 */
package jp.co.renrivio.wanpaquest3;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.renrivio.util.model.ItemButtonModel;

/**
 * Silences the Android lint hint that suggests SparseArray instead of a HashMap keyed by Integer.
 */
@SuppressLint("UseSparseArrays")
/** ゲーム中のアイテム情報 */
public class ItemManager {

	/**
	 * Ids run from 0 to 26 with no gaps. ITEMID_MIN shares 0 with ITEMID_PUNCH.
	 */
	public static final int ITEMID_MIN = 0;
	public static final int ITEMID_PUNCH = 0;
	public static final int ITEMID_FIRE = 1;
	public static final int ITEMID_KEY1 = 2;
	public static final int ITEMID_KEY2 = 3;
	public static final int ITEMID_KEY3 = 4;
	public static final int ITEMID_KEY4 = 5;
	public static final int ITEMID_KEY5 = 6;
	public static final int ITEMID_LEMON = 7;
	public static final int ITEMID_WOOD = 8;
	public static final int ITEMID_AEN = 9;
	public static final int ITEMID_SCOP = 10;	
	public static final int ITEMID_KUGI = 11;	
	public static final int ITEMID_HOCHO = 12;	
	public static final int ITEMID_CLIP = 13;
	public static final int ITEMID_DENTI = 14;
	public static final int ITEMID_10YEN = 15;
	public static final int ITEMID_LIGHT = 16;
	public static final int ITEMID_HIBASAMI = 17;
	public static final int ITEMID_HONYUBIN = 18;
	public static final int ITEMID_MILK = 19;
	public static final int ITEMID_MEMO_MARU = 20;
	public static final int ITEMID_MEMO1A = 21;
	public static final int ITEMID_MEMO2A = 22;
	public static final int ITEMID_MEMO3A = 23;
	public static final int ITEMID_ZENMAI = 24;
	public static final int ITEMID_MUSICBOX = 25;
	public static final int ITEMID_DENTI2 = 26;	
	/**
	 * Lies well above the last id, 26. ITEMID_NO below is negative, so it never collides with a
	 * real id.
	 */
	public static final int ITEMID_MAX = 100;
	/** 無し */
	public static final int ITEMID_NO = -100;

	/** アイテムマップ */
	private Map<Integer,ItemButtonModel> itemMap;

	/** アイテム見た目が違うもの 無しの場合マップに無し */
	private Map<Integer,Integer> itemMapLookInvisible;

	/** 詳しく見ると見た目が変化するアイテム */
	private List<Integer> itemListLookChange;

	/** アイテム発見説明を見ると見た目が変化するアイテム */
	private List<Integer> itemListLookAboutItemChange;

	public ItemManager() {
		super();
		this.itemMap = new HashMap<Integer, ItemButtonModel>();
		// Eighteen ids get a number here, and ids left out have no entry, so a lookup for them
		// returns null. Most map to 2; LEMON and HONYUBIN map to 7 and ZENMAI to 3.
		this.itemMapLookInvisible = new HashMap<Integer, Integer>();
		this.itemMapLookInvisible.put(ITEMID_KEY1,2);
		this.itemMapLookInvisible.put(ITEMID_KEY2,2);
		this.itemMapLookInvisible.put(ITEMID_KEY3,2);
		this.itemMapLookInvisible.put(ITEMID_KEY4,2);
		this.itemMapLookInvisible.put(ITEMID_KEY5,2);
		this.itemMapLookInvisible.put(ITEMID_CLIP,2);
		this.itemMapLookInvisible.put(ITEMID_DENTI,2);
		this.itemMapLookInvisible.put(ITEMID_AEN,2);
		this.itemMapLookInvisible.put(ITEMID_10YEN,2);
		this.itemMapLookInvisible.put(ITEMID_LEMON,7);
		this.itemMapLookInvisible.put(ITEMID_LIGHT,2);
		this.itemMapLookInvisible.put(ITEMID_DENTI2,2);
		this.itemMapLookInvisible.put(ITEMID_MILK,2);
		this.itemMapLookInvisible.put(ITEMID_HONYUBIN,7);
		this.itemMapLookInvisible.put(ITEMID_MEMO1A,2);
		this.itemMapLookInvisible.put(ITEMID_MEMO2A,2);
		this.itemMapLookInvisible.put(ITEMID_MEMO3A,2);
		this.itemMapLookInvisible.put(ITEMID_ZENMAI,3);
		// Six ids. MUSICBOX is also added to the description list below, so it is in both lists.
		this.itemListLookChange = new ArrayList<Integer>();
		// 詳しく見ると見た目が変化するアイテム
		this.itemListLookChange.add(ITEMID_LEMON);
		this.itemListLookChange.add(ITEMID_WOOD);
		this.itemListLookChange.add(ITEMID_HONYUBIN);
		this.itemListLookChange.add(ITEMID_MEMO_MARU);
		this.itemListLookChange.add(ITEMID_ZENMAI);
		this.itemListLookChange.add(ITEMID_MUSICBOX);
		this.itemListLookAboutItemChange = new ArrayList<Integer>();
		// アイテム説明を見ると見た目が変化するアイテム
		this.itemListLookAboutItemChange.add(ITEMID_MUSICBOX);
	}

	/**
	 * Returns the live map, so entries callers add through it are seen by getItem.
	 */
	public Map<Integer, ItemButtonModel> getItemMap() {
		return itemMap;
	}

	/**
	 * putItem and getItem then work on the given map and need it to be non-null.
	 */
	public void setItemMap(Map<Integer, ItemButtonModel> itemMap) {
		this.itemMap = itemMap;
	}

	public Map<Integer, Integer> getItemMapLookInvisible() {
		return itemMapLookInvisible;
	}

	public void setItemMapLookInvisible(Map<Integer, Integer> itemMapLookInvisible) {
		this.itemMapLookInvisible = itemMapLookInvisible;
	}

	public List<Integer> getItemListLookChange() {
		return itemListLookChange;
	}

	public void setItemListLookChange(List<Integer> itemListLookChange) {
		this.itemListLookChange = itemListLookChange;
	}

	public List<Integer> getItemListLookAboutItemChange() {
		return itemListLookAboutItemChange;
	}

	public void setItemListLookAboutItemChange(List<Integer> itemListLookAboutItemChange) {
		this.itemListLookAboutItemChange = itemListLookAboutItemChange;
	}

	/**
	 * Replaces any model already stored under the same id.
	 */
	public void putItem(Integer key, ItemButtonModel object) {
		itemMap.put(key, object);
	}

	/**
	 * Null for an id that was never put.
	 */
	public ItemButtonModel getItem(Integer key) {
		return itemMap.get(key);
	}
}
