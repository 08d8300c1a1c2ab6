/*
 * Runs an asynchronous AMap POI keyword search whenever the search text changes or the keyboard
 * search or done key is pressed, bounded around the intent's point when one was given. Replies
 * arrive in onPoiSearched, which ignores any reply that is not for the latest query and rebuilds
 * the result list with one tappable row per POI. Tapping a row that has coordinates sends it back
 * to the caller and finishes the screen.
 */
package activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.lib_common.R;

import java.util.List;

import view.TitleCommonLayout;

import app.util.ToastUtils;

/**
 * 描述：周边地址搜索
 * Keyword search for places around the point SelectLocationActivity passes ("latitude",
 * "longitude"; without them the whole country is searched). Tapping a row returns it with result
 * code 3 and the same extras SelectLocationActivity returns: FROMT_YPE 11, latitude, longitude,
 * gao_de_map_select_address.
 */
public class SearchAroundLocationActivity extends Activity implements PoiSearch.OnPoiSearchListener {
  public EditText searchInput;
  public LinearLayout resultLayout;

  /**
   * Null when the intent lacks either coordinate; searchPoi then searches without a bound.
   */
  public LatLonPoint centerPoint;
  public PoiSearch.Query searchQuery;
  public PoiSearch poiSearch;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_around_location);
    Intent intent = getIntent();
    // Both extras are checked first so that the 0 defaults of getDoubleExtra are never used as a
    // real point.
    if (intent.hasExtra("latitude") && intent.hasExtra("longitude")) {
      centerPoint = new LatLonPoint(intent.getDoubleExtra("latitude", 0), intent.getDoubleExtra("longitude", 0));
    }

    TitleCommonLayout titleBar = (TitleCommonLayout) findViewById(R.id.title_common_bar);
    titleBar.initTitle(true, getString(R.string.gaode_map_select_business_address));
    searchInput = (EditText) findViewById(R.id.et_search);
    resultLayout = (LinearLayout) findViewById(R.id.ll_location_periphery);

    searchInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // This runs on every edit, so typing a word sends one search per keystroke, and clearing
        // the box empties the list.
        searchPoi();
      }
    });
    searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
        // Returning true consumes the key action; any other action is left to the default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
          searchPoi();
          return true;
        }
        return false;
      }
    });
  }

  /**
   * Each search builds a new query, so results of an older one are dropped in onPoiSearched.
   */
  public final void searchPoi() {
    // The text is trimmed, so input that is only spaces counts as empty.
    String keyword = searchInput.getText().toString().trim();
    if (keyword.length() == 0) {
      // Setting the query to null makes replies to earlier queries fail the equality check in
      // onPoiSearched, so a late reply cannot refill the cleared list.
      searchQuery = null;
      resultLayout.removeAllViews();
      return;
    }
    // The empty type and city strings leave the search limited only by the keyword and by the
    // optional bound.
    searchQuery = new PoiSearch.Query(keyword, "", "");
    // Only the first page of at most 20 results is requested, and no further pages are loaded.
    searchQuery.setPageSize(20);
    searchQuery.setPageNum(0);
    try {
      // A new PoiSearch is built for each query, and this activity is set as its listener.
      poiSearch = new PoiSearch(this, searchQuery);
      poiSearch.setOnPoiSearchListener(this);
      if (centerPoint != null) {
        // 5 km around the point, nearest first
        poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, 5000, true));
      }
      poiSearch.searchPOIAsyn();
    } catch (AMapException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onPoiSearched(PoiResult result, int rCode) {
    if (rCode != AMapException.CODE_AMAP_SUCCESS) {
      // On failure the raw AMap result code is shown as the toast text, and the rows already shown
      // are kept.
      ToastUtils.showShort(rCode + "");
      return;
    }
    // The reply is dropped before the list is cleared, so a reply to an older keyword never wipes
    // the current rows.
    if (result == null || result.getQuery() == null || !result.getQuery().equals(searchQuery)) {
      return;
    }
    resultLayout.removeAllViews();
    List<PoiItem> poiItems = result.getPois();
    // An empty reply has already cleared the old rows by this point, so the toast appears over an
    // empty list.
    if (poiItems == null || poiItems.isEmpty()) {
      ToastUtils.showShort(getString(R.string.no_result));
      return;
    }
    for (final PoiItem poiItem : poiItems) {
      if (poiItem == null) {
        continue;
      }
      View layoutItem = LayoutInflater.from(this).inflate(R.layout.item_location_periphery, resultLayout, false);
      TextView nameText = layoutItem.findViewById(R.id.tv_enterprise_name);
      TextView addressText = layoutItem.findViewById(R.id.tv_enterprise_address);
      nameText.setText(poiItem.getTitle());
      addressText.setText(poiItem.getSnippet());
      resultLayout.addView(layoutItem);
      layoutItem.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Rows without coordinates are still listed, but tapping them does nothing.
          if (poiItem.getLatLonPoint() == null) {
            return;
          }
          Intent intent = new Intent();
          intent.putExtra("FROMT_YPE", 11);
          intent.putExtra("latitude", poiItem.getLatLonPoint().getLatitude());
          intent.putExtra("longitude", poiItem.getLatLonPoint().getLongitude());
          intent.putExtra("gao_de_map_select_address", poiItem.getSnippet());
          // Result code 3 and these extras are what the calling screen reads from the result.
          setResult(3, intent);
          finish();
        }
      });
    }
  }

  @Override
  public void onPoiItemSearched(PoiItem poiItem, int i) {
  }
}
