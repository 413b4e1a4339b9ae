/*
 * Loads PNG images from the asset store into textures, choosing the folder by texture kind. It
 * keeps a list of loaded textures so a later request for the same name and kind can reuse one.
 * Every Load overload passes its call on to the nine-argument version, which uses -100 as the
 * "none" value for both state numbers. Entries stay in the list until Delete is called for their
 * kind, which releases their textures.
 */
package jp.co.renrivio.util.resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Vector;

import jp.co.renrivio.util.graphics.DrawDevice;
import jp.co.renrivio.util.graphics.Picture;
import jp.co.renrivio.util.graphics.Texture;

//---------------------------------------------------------------
// テクスチャ管理クラス
//---------------------------------------------------------------
public class TextureResource {
	// テクスチャ種類
	public enum TEXTURE_TYPE {
		OBJECT,			// オブジェクト
		ITEM,			// アイテム
		TITLE,			// タイトル画面
		EVENT,			// イベント画面
		BACK,			// 背景画面
		WINDOW,			// ウィンドウ表示
		MENU,			// メニュー画面
	};
	
	// テクスチャロード情報
	private class TextureInfo {
		private String m_FileName;
		private TEXTURE_TYPE m_Type;
		private Texture m_Tex;
		
		public TextureInfo( String fileName, TEXTURE_TYPE type ) {
			m_FileName = fileName;
			m_Type = type;
			m_Tex = null;
		}
		
		public void SetTexture( Texture tex ) {
			m_Tex = tex;
		}
		
		public Texture GetTexture() {
			return m_Tex;
		}
		
		public boolean TypeEqual( TEXTURE_TYPE type ) {
			return m_Type.equals(type);
		}
		public boolean Equal( TextureInfo rhs ) {
			return m_FileName.equals(rhs.m_FileName) && m_Type.equals(rhs.m_Type);
		}
	}
	
	private AppResource m_AppRes;
	private DrawDevice m_DrawDevice;
	private Vector<TextureInfo> m_LoadTexInfoVec;
	
	public TextureResource( AppResource appRes, DrawDevice drawDevice ) {
		m_AppRes = appRes;
		m_DrawDevice = drawDevice;
		m_LoadTexInfoVec = new Vector<TextureInfo>();
	}
	
	//--------------------------------------------
	// 画像読み込み
	//--------------------------------------------
	public Texture Load( String fileName, TEXTURE_TYPE type ) {
		return Load(fileName, type, false, "", 0, 0, 0, -100, -100 );
	}
	public Texture Load( String fileName, TEXTURE_TYPE type, int state ) {
		return Load(fileName, type, false, "", 0, 0, 0, state, -100);
	}
	public Texture Load( String fileName, TEXTURE_TYPE type, int state, int aboutItemState ) {
		return Load(fileName, type, false, "", 0, 0, 0, state, aboutItemState);
	}
	public Texture Load( String fileName, TEXTURE_TYPE type, boolean textFlg, String text, int fontSize, int posX, int posY ) {
		return Load(fileName, type, textFlg, text, fontSize, posX, posY, -100, -100 );
	}
	/**
	 * The cache key is the plain fileName, while the file that is read carries the suffixes. For
	 * example, Load("box", OBJECT, 2, 1) reads "model/object/box_2_about1.png" but is stored under
	 * "box" with OBJECT.
	 */
	public Texture Load( String fileName, TEXTURE_TYPE type, boolean textFlg, String text, int fontSize, int posX, int posY, int state, int aboutItemState ) {
		String modifyFileName = fileName;
		// State 0 still adds "_0", but only a state above 0 forces a fresh read below. So with
		// state 0 a cached texture is returned when one exists.
		if ( state >= 0 ) {
			modifyFileName += "_" + state;
		}
		if ( aboutItemState >= 1 ) {
			modifyFileName += "_about" + aboutItemState;
		}
		TextureInfo info;
		Texture tex = _GetTexture( info = new TextureInfo(fileName, type) );
		// A file is read when nothing is cached, when text is drawn, or when state is above 0.
		// Each successful read adds another entry to the list.
		if ( (tex==null) || (textFlg || (state > 0)) ) {
			String filePath = String.format("%s/%s.png", _GetDirectory(type), modifyFileName );
			InputStream is = m_AppRes.Load(filePath);
			if ( is == null ) {
				// An asset that cannot be opened gives null, even when a cached texture was found.
				tex = null;
			}
			else {
				Picture pic = new Picture();
				// If decoding fails the stream is still closed, and tex keeps whatever the cache
				// lookup returned.
				if ( pic.Load(m_DrawDevice, is, textFlg, text, fontSize, posX, posY) ) {
					tex = pic;
					info.SetTexture(tex);
					m_LoadTexInfoVec.add(info);
				}
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return tex;
	}
	
	//--------------------------------------------
	// 画像削除
	//--------------------------------------------
	public void Delete( TEXTURE_TYPE type ) {
		// The iterator's remove drops entries during the walk. Every entry here has a texture,
		// since only successful loads are added.
		Iterator<TextureInfo> iterator = m_LoadTexInfoVec.iterator();
		while( iterator.hasNext() ) {
			TextureInfo info = iterator.next();
			if ( info.TypeEqual(type) ) {
				info.GetTexture().Release();
				iterator.remove();
			}
		}
	}
	
	//--------------------------------------------
	// 画像取得
	//--------------------------------------------
	private Texture _GetTexture( TextureInfo texInfo ) {
		// Linear search that returns the first match in load order, or null.
		Iterator<TextureInfo> iterator = m_LoadTexInfoVec.iterator();
		while( iterator.hasNext() ) {
			TextureInfo info = iterator.next();
			if ( texInfo.Equal(info) ) {
				return info.GetTexture();
			}
		}
		return null;
	}
	
	//--------------------------------------------
	// タイプからディレクトリ取得
	//--------------------------------------------
	private String _GetDirectory( TEXTURE_TYPE type ) {
		String directory = "";
		switch( type ) {
		case OBJECT: directory = "model/object"; break;
		case ITEM: directory = "model/item"; break;
		case TITLE: directory = "model/title"; break;
		case EVENT: directory = "model/event"; break;
		case BACK: directory = "model/back"; break;
		case WINDOW: directory = "model/window"; break;
		case MENU: directory = "model/menu"; break;
		}
		return directory;
	}
}
