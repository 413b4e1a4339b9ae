/*
 * Opens and lists files in the asset store of the Android Context given at construction. Both
 * methods catch IOException, print its stack trace and return null.
 */
package jp.co.renrivio.util.resources;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

//---------------------------------------------------------------
// アプリ資源管理クラス
//---------------------------------------------------------------
public class AppResource {
	private Context m_Context;
	
	public AppResource( Context context ) {
		m_Context = context;
	}
	
	//------------------------------------------------------
	// 資源の読み込み
	//------------------------------------------------------
	public InputStream Load( String filePath ) {
		// Stays null when open throws, so callers must check for null and must close any stream
		// they get.
		InputStream is = null;
		
		try
		{
			is = m_Context.getAssets().open(filePath);
		} catch ( IOException e ) {
			e.printStackTrace();
		}
		return is;
	}
	
	//------------------------------------------------------
	// ファイル列挙
	//------------------------------------------------------
	public String[] EnumFiles( String basePath ) {
		// Null, not an empty array, when listing fails.
		String[] files = null;
		try {
			files = m_Context.getAssets().list( basePath );
		} catch (IOException e) {
			e.printStackTrace();
		}
		return files;
	}
}
