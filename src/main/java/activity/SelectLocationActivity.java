/*
 * Lets the user pick an address near a center point on an AMap map and return it to the caller. On
 * create, the map is framed on a default center and a location request starts. A successful fix,
 * or a tap on a map POI, replaces centerPoint and runs a POI search within 500 m of it. Results
 * fill a scrollable list and the map markers; tapping a row finishes with result code 3 carrying
 * coordinates and address. The search box opens SearchAroundLocationActivity with the current
 * center, and a matching result from it is forwarded back in the same shape.
 */
package activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.lib_common.R;

import java.util.ArrayList;
import java.util.List;

import uitls.FinishActivityManager;

import view.TitleCommonLayout;

import app.util.AppUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

/**
 * 描述：选择地址
 */
public class SelectLocationActivity extends Activity implements View.OnClickListener
    , AMap.OnMapClickListener, AMap.OnInfoWindowClickListener,
    AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, PoiSearch.OnPoiSearchListener,
    AMap.OnPOIClickListener {
  /**
   * Made non-focusable in initViews, so it acts as a button; searchPoi still reads its trimmed
   * text as the keyword.
   */
  public EditText searchInput;

  public MapView mapView;
  public AMap aMap;

  public LinearLayout peripheryLayout;



  public Marker gpsMarker;
  /**
   * keyword表示搜索字符串，
   * cityCode表示POI搜索区域，（这里可以传空字符串，空字符串代表全国在全国范围内进行搜索）
   * 如果cityCode输入内容不是空字符串，则代表区号或城市区号限制本次搜索。cityCode取值有两种：
   * 第一种：空字符串“”；
   * 第二种：城市区号（比如北京是“010”），不填，会错误匹配到其他城市的限定词中。
   */
  public PoiResult poiResult; // poi返回的结果
  /**
   * Reset to 0 by every searchPoi call, so only the first page of 20 items is ever requested.
   */
  public int pageIndex = 0;//当前的页号
  /**
   * Replaced on each search; onPoiSearched ignores any result whose query is not equal to this
   * one.
   */
  public PoiSearch.Query searchQuery; // 搜索条件
  public PoiSearch poiSearch; // 搜索器

  /**
   * Used to frame the camera before any location fix, then replaced by a fix or a tapped POI; it
   * is the center of the 500 m search bound.
   */
  public LatLonPoint centerPoint = new LatLonPoint(39.905734, 116.507486) ;
  public String keyword = "";// 搜索关键字

  public static LatLonPoint getCenterPoint(SelectLocationActivity context) {
    return context.centerPoint;
  }

  /**
   * Returns the value just stored, so callers can assign and use it in one expression.
   */
  public static LatLonPoint setCenterPoint(SelectLocationActivity context,LatLonPoint centerPoint) {
    context.centerPoint=centerPoint;
    return context.centerPoint;
  }


  public Marker lastClickedMarker=null;

  /**
   * First page of the latest accepted search; refreshMarkers hands it to a new PoiMarkerOverlay to
   * frame the camera.
   */
  public List<PoiItem> poiItems;
  public ScrollView scrollView;


  /**
   * Builds a query with empty type and city, bounds it to a 500 m circle around centerPoint sorted
   * by distance, and starts it asynchronously; the answer arrives in onPoiSearched. Nothing is
   * searched while centerPoint is null, and an AMapException from the PoiSearch constructor is
   * only printed.
   */
  public void searchPoi() {

    keyword = searchInput.getText().toString().trim();
    pageIndex = 0;
    searchQuery = new PoiSearch.Query(keyword, "", "");
    searchQuery.setPageSize(20);// 设置每页最多返回多少条poiitem
    searchQuery.setPageNum(pageIndex);// 设置查询页码

    if (centerPoint != null) {
      try {
        poiSearch = new PoiSearch(this, searchQuery);
        poiSearch.setOnPoiSearchListener(this);// 设置数据返回的监听器
        // 搜索中心点坐标，范围，是否按距离排序
        poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, 500, true));
        poiSearch.searchPOIAsyn();// 开始搜索
      } catch (AMapException e) {
        e.printStackTrace();

      }
    }
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_select_location);
    FinishActivityManager.getInstance().addActivity(this);
    initViews(savedInstanceState);
    initMap();
  }


  public AMapLocationClient locationClient = null;

  public AMapLocationListener locationListener = new AMapLocationListener() {
    @Override
    public void onLocationChanged(AMapLocation location) {
      // A successful fix moves the center to the device position and searches again around it;
      // a failed fix (error code not 0, no coordinates) keeps the current center.
      if (location != null && location.getErrorCode() == 0) {
        Log.e("amap", "onMyLocationChange 定位成功， lat: " + location.getLatitude() + " lon: "
            + location.getLongitude());

        LatLonPoint centerPoint1 = new LatLonPoint(location.getLatitude(), location.getLongitude());
        // The center must be stored before searchPoi runs, since searchPoi builds its bound from
        // centerPoint.
        setCenterPoint(SelectLocationActivity.this,centerPoint1);
        searchPoi();

        // The extras are only logged; the fix itself has already been applied above.
        Bundle bundle = location.getExtras();
        if (bundle != null) {
          int errorCode = bundle.getInt("errorCode");
          String errorInfo = bundle.getString("errorInfo");
          // 定位类型，可能为GPS WIFI等，具体可以参考官网的定位SDK介绍
          int locationType = bundle.getInt("locationType");
          Log.e("amap",
              "定位信息， code: " + errorCode + " errorInfo: " + errorInfo + " locationType: "
                  + locationType);

        } else {
          Log.e("amap", "定位信息， bundle is null ");

        }



      } else {
        Log.e("amap", "定位失败");

      }
    }
  };



  public AMapLocationClientOption locationOption = null;

  /**
   * Creates a new client, applies the SignIn purpose and starts (after a stop); then switches the
   * same option to high accuracy with a single fix and starts again. Results reach
   * locationListener; any exception is printed and location is skipped.
   */
  public final void startLocation() {
    try {
      //初始化定位
      locationClient = new AMapLocationClient(getApplicationContext());
      //设置定位回调监听
      locationClient.setLocationListener(locationListener);
      locationOption =new AMapLocationClientOption();
      //首次定位请求
      locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
      if (null != locationClient) {
        locationClient.setLocationOption(locationOption);
        locationClient.stopLocation();
        locationClient.startLocation();
      }
      //高精度模式，仅定位一次
      locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
      locationOption.setOnceLocation(true);
      locationClient.setLocationOption(locationOption);
      locationClient.startLocation();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void initMap() {
    // Listeners and the GPS marker are set up only while aMap is still null, so a repeated call
    // only moves the camera and starts location again.
    if (aMap == null) {
      aMap = mapView.getMap();
      aMap.setOnMapClickListener(this);
      aMap.setOnMarkerClickListener(this);
      aMap.setOnInfoWindowClickListener(this);
      aMap.setOnPOIClickListener(this);
      aMap.setInfoWindowAdapter(this);
      gpsMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
      .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
          .decodeResource(getResources(), R.drawable.iv_gps_point))));
      gpsMarker.showInfoWindow();
    }

    // Zoom level 14 on the default center; a later successful search reframes the camera to the
    // result bounds.
    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(centerPoint.getLatitude(), centerPoint.getLongitude()), 14));
    startLocation();

  }

  /**
   * 初始化视图
   */
  public final void initViews(Bundle savedInstanceState) {
    TitleCommonLayout titleBar = (TitleCommonLayout) findViewById(R.id.title_common_bar);
    searchInput = (EditText) findViewById(R.id.et_search);
    mapView = (MapView) findViewById(R.id.mapView);
    scrollView = (ScrollView) findViewById(R.id.scroll_view);
    peripheryLayout = (LinearLayout) findViewById(R.id.ll_location_periphery);

    // The map view needs the saved state before initMap calls getMap on it.
    mapView.onCreate(savedInstanceState);


    try {
      StatusBarUtils.setLightStatusBar(this);
      StatusBarUtils.setTransparentStatusBar(this);
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

      titleBar.setBackgroundColor(getResources().getColor(R.color.white));
      titleBar.initTitle(true,getString(R.string.gaode_map_select_business_address));

      RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
      // Two fifths of the screen height, computed in integer steps: 1920 px gives 1920/5 = 384,
      // times 2 = 768 px.
      layoutParams.height=getResources().getDisplayMetrics().heightPixels/5*2;
      scrollView.setLayoutParams(layoutParams);

      // Paired with the setPushEnabled call with false in onPoiSearched, which runs whenever a
      // search completes.
      AppUtils.setPushEnabledExtra(SelectLocationActivity.this,getString(R.string.view_loading),true,false);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // With focus disabled, a tap reaches the click listener instead of opening the keyboard.
    searchInput.setFocusableInTouchMode(false);
    searchInput.setFocusable(false);

    searchInput.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 点击搜索框，切换到周边地址搜索界面
        Bundle bundleLocationAround = new Bundle();
        // When the center is null the bundle goes out empty and no coordinates are passed.
        if (getCenterPoint(SelectLocationActivity.this) != null) {
          bundleLocationAround.putDouble("latitude",getCenterPoint(SelectLocationActivity.this).getLatitude());
          bundleLocationAround.putDouble("longitude", getCenterPoint(SelectLocationActivity.this).getLongitude());
        }
        // The answer comes back through onActivityResult, which only accepts request code 3 with
        // result code 3.
        AppUtils.startActivityForResultWithBundle(SelectLocationActivity.this, SearchAroundLocationActivity.class, bundleLocationAround);

      }
    });
  }



  @Override
  public void onClick(View v) {

  }


  @Override
  public void onResume() {
    super.onResume();
    // Each lifecycle call is forwarded to the MapView, which the map SDK requires to keep its
    // rendering state in step with the activity.
    mapView.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    mapView.onPause();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mapView.onSaveInstanceState(outState);

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mapView.onDestroy();

  }

  @Override
  public View getInfoWindow(Marker marker) {
    // Returning null from both adapter methods lets the SDK draw its default info window.
    return null;
  }

  @Override
  public View getInfoContents(Marker marker) {
    return null;
  }

  @Override
  public void onInfoWindowClick(Marker marker) {

  }

  @Override
  public void onMapClick(LatLng latLng) {

  }


  public Marker pressedMarker;

  @Override
  public boolean onMarkerClick(Marker marker) {
    if (marker.getObject() != null) {
      try {
        // 点击返回的信息不一定有值
        final PoiItem mCurrentPoi = (PoiItem) marker.getObject();
        // 选中某个poiMarker之后，其他Marker会恢复原状。
        if (pressedMarker == null) {
          pressedMarker = marker;
        }
        else {// 判断不等于null的情况下，重置上一个点选的Marker图标
          // The previous highlight must be restored before pressedMarker is overwritten, since
          // resetPressedMarker works on pressedMarker.
          resetPressedMarker(); // 复原上一个高亮Marker。
          pressedMarker = marker;
        }
        lastClickedMarker = marker;
        marker.setIcon(BitmapDescriptorFactory
            .fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.poi_marker_pressed)));
      } catch (Exception e) {
      }
    }
    else if (pressedMarker != null) {
      resetPressedMarker();
    }
    return true;
  }


  /**
   * 方法描述：poi点击事件的回调函数.
   * @param poi poi
   */
  @Override
  public void onPOIClick(Poi poi) {
    // A POI without coordinates is ignored; otherwise the tapped point becomes the new center and
    // the camera moves only when results come back.
    if (poi != null && poi.getCoordinate() != null) {
      this.centerPoint = new LatLonPoint(poi.getCoordinate().latitude,poi.getCoordinate().longitude);
      searchPoi();
    }
  }


  // poi返回的结果
  @Override
  public void onPoiSearched(PoiResult result, int rCode) {
    AppUtils.setPushEnabled(SelectLocationActivity.this,getString(R.string.view_loading),false);
    scrollView.setVisibility(View.INVISIBLE);
    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
      if (result != null && result.getQuery() != null) {// 搜索poi的结果
        if (result.getQuery().equals(searchQuery)) {// 是否是同一条
          poiResult = result;
          poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
          poiResult.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息

          // Old rows are removed before rebuilding, so the list never mixes two searches.
          peripheryLayout.removeAllViews();
          if (poiItems != null && poiItems.size() > 0) {
            scrollView.setVisibility(View.VISIBLE);

            for (int i=0;i<poiItems.size();i++) {
              final PoiItem poiItem=poiItems.get(i);
              // Null items are skipped, but the loop index still advances, so the first-row margin
              // goes to index 0 even when that item is null.
              if (poiItem==null) {
                continue;
              }
              LinearLayout.LayoutParams layoutParams;
              LinearLayout layoutItem= (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_location_periphery,null);

              LinearLayout linearLayout=layoutItem.findViewById(R.id.ll_item);
              TextView tvEnterpriseName=layoutItem.findViewById(R.id.tv_enterprise_name);
              TextView tvEnterpriseAddress=layoutItem.findViewById(R.id.tv_enterprise_address);
              tvEnterpriseName.setText(poiItem.getTitle());
              // Snippet and distance are joined without a separator: snippet "Main St" with
              // distance 120 shows "Main St120".
              tvEnterpriseAddress.setText(poiItem.getSnippet()+poiItem.getDistance());
              peripheryLayout.addView(layoutItem);

              //首项顶部留出间距
              layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
              // Only the first row gets an 8 dp top margin; the rest get 0.
              layoutParams.topMargin = (i==0?AppUtils.dpToPx(this,8.0f):0);
              linearLayout.setLayoutParams(layoutParams);

              linearLayout.setOnClickListener(new View.OnClickListener()
              {
                // 选中某个周边地址，返回结果
                @Override
                public void onClick(View arg0)
                {
                  if (poiItem!=null&&poiItem.getLatLonPoint()!=null) {
                    Intent intent = new Intent();
                    // The keys, the type value 11 and result code 3 match what onActivityResult
                    // reads, so callers get one result shape from either path.
                    intent.putExtra("FROMT_YPE",
                        11);
                    intent.putExtra("latitude",
                        poiItem.getLatLonPoint().getLatitude());
                    intent.putExtra("longitude",
                        poiItem.getLatLonPoint().getLongitude());
                    intent.putExtra("gao_de_map_select_address",
                        poiItem.getSnippet()+poiItem.getDistance());
                    setResult(3, intent);

                    finish();
                  }
                }
              });


            }

            if (centerPoint==null) {
              return;
            }
            // Markers are refreshed only after the list is built, and only while a center exists
            // to place the GPS icon.
            refreshMarkers(centerPoint.getLatitude(),centerPoint.getLongitude());

          } else {
            ToastUtils.showShort(getString(R.string.no_result));
          }
        }
      } else {
        ToastUtils.showShort(getString(R.string.no_result));
      }
    } else {
      ToastUtils.showShort(rCode + "");
    }
  }


  // poi返回的结果
  @Override
  public void onPoiItemSearched(PoiItem poiItem, int i) {

  }


  /**
   * Holds the map, the POI list and a marker list. Lookup and removal work on that list, and
   * camera framing works on the POIs.
   */
  public class PoiMarkerOverlay {

    public AMap aMap;
    public List<PoiItem> poiItems;
    public ArrayList<Marker> markers = new ArrayList<Marker>();

    public PoiMarkerOverlay(AMap aMap, List<PoiItem> poiItems) {
      this.aMap = aMap;
      this.poiItems = poiItems;
    }

    /**
     * Linear scan by equals; returns -1 when the marker is not in the list.
     */
    public int indexOfMarker(Marker marker) {
      for (int i = 0; i < markers.size(); i++) {
        if (markers.get(i).equals(marker)) {
          return i;
        }
      }
      return -1;
    }

    /**
     * Removes each marker from the map but leaves the list itself unchanged.
     */
    public void clearMarkers() {
      for (Marker marker : markers) {
        marker.remove();
      }
    }

    /**
     * 移动镜头到当前的视角。
     */
    public void moveCameraToBounds() {
      // Nothing moves when there are no POIs or no map; otherwise the camera fits all POIs with
      // 100 px of padding.
      if (poiItems != null && poiItems.size() >0) {
        if (aMap == null) {
          return;
        }
        LatLngBounds bounds = getBounds();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds,
            100));
      }
    }

    /**
     * 坐标点集合中包含的坐标范围.
     */
    public final LatLngBounds getBounds() {
      // Each POI's coordinate is included in the builder; a null list builds with no points at
      // all.
      LatLngBounds.Builder b = LatLngBounds.builder();
      if (poiItems == null) {
        return b.build();
      }
      int size = poiItems.size();
      for (int i = 0; i < size; i++) {
        b.include(new LatLng(poiItems.get(i).getLatLonPoint().getLatitude(),
            poiItems.get(i).getLatLonPoint().getLongitude()));
      }
      return b.build();
    }

  }

  /**
   * 选中同一个poiMarker之后，重置高亮Marker
   */
  public final void resetPressedMarker() {

    // Picks the restore icon by the marker's position in the overlay: index 2 gives poi_marker_3,
    // and an index of 10 or more gives marker_other_highlight. It needs non-null poiOverlay and
    // pressedMarker, and clears pressedMarker afterwards.
    int index = poiOverlay.indexOfMarker(pressedMarker);
    // 不小于10表示是自定义Marker
    if (index < 10) {
      pressedMarker.setIcon(BitmapDescriptorFactory
          .fromBitmap(BitmapFactory.decodeResource(getResources(),
              markerIcons[index])));
    }
    else {
      pressedMarker.setIcon(BitmapDescriptorFactory
          .fromBitmap(BitmapFactory
              .decodeResource(getResources(),
                  R.drawable.marker_other_highlight)));
    }
    pressedMarker = null;
  }

  /**
   * Ten icons for positions 0 to 9, matching the index < 10 test in resetPressedMarker.
   */
  public int[] markerIcons = { R.drawable.poi_marker_1,
      R.drawable.poi_marker_2, R.drawable.poi_marker_3,
      R.drawable.poi_marker_4, R.drawable.poi_marker_5,
      R.drawable.poi_marker_6, R.drawable.poi_marker_7,
      R.drawable.poi_marker_8, R.drawable.poi_marker_9,
      R.drawable.poi_marker_10 };


  public PoiMarkerOverlay poiOverlay;

  public final void refreshMarkers(double latitude,double longitude) {
    // The highlight is restored while the old overlay still exists, since resetPressedMarker looks
    // the marker up in poiOverlay.
    if (pressedMarker != null) {// 判断不等于null的情况下，重置上一个点选的Marker图标
      resetPressedMarker(); // 复原上一个高亮Marker。
    }
    if (poiOverlay != null) {
      poiOverlay.clearMarkers(); // 清理之前的图标
    }

    // Removes every overlay from the map, including the gpsMarker added in initMap, before the new
    // one is drawn.
    aMap.clear();

    poiOverlay = new PoiMarkerOverlay(
        aMap, poiItems);
    poiOverlay.moveCameraToBounds();

    // A fresh GPS icon at the search center; it carries no object, so tapping it only clears any
    // highlight.
    aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
            .decodeResource(getResources(), R.drawable.iv_gps_point)))
        .position(new LatLng(latitude, longitude)));
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only result code 3 with request code 3 and type 11 is handled. The extras are copied
    // unchanged into a new result with code 3 and the activity finishes. Missing coordinates
    // default to 0, and a null data intent throws inside the try and is only printed.
    if (resultCode == 3) {
      // 来自周边地址界面
      if (requestCode == 3) {
        try {
          int fromtType = data.getIntExtra(
              "FROMT_YPE",0);
          if (fromtType == 11) {
            double latitude = data.getDoubleExtra("latitude", 0);
            double longitude = data.getDoubleExtra("longitude", 0);
            String address = data.getStringExtra("gao_de_map_select_address");

            // 将选中的地址原样返回给上一个界面
            Intent intent = new Intent();
            intent.putExtra("FROMT_YPE",
                11);
            intent.putExtra("latitude",
                latitude);
            intent.putExtra("longitude",
                longitude);
            intent.putExtra("gao_de_map_select_address",
                address);
            setResult(3, intent);
            finish();
          }
        }
        catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

}
