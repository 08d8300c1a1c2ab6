/*
 * Builds a share poster in a popup and lets the user send or save it. The constructor keeps the
 * context as an Activity, looks up the views and attaches the button listeners. The caller then
 * passes data through setShareInfo and, for the block in use, setSupplyDetail, setDistListData or
 * setPersonMessage, each of which stores its bean and fills its views at once. With page type 0,
 * setShareInfo also fetches a share list and renders it when the response arrives. Each click
 * reads shareInfo: its share type selects a webpage, image or mini program share, and image shares
 * and saves capture the NestedScrollView at that moment.
 */
package dialog;

import app.file.ImageSaver;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.session2.UserSession;

import adapter.OfferShareAdapter;

import app.login.util.DebouncedClickListener;
import app.util.FontUtils;
import app.util.ImageLoader;
import app.util.ScrollViewCapture;
import app.util.ShareHelper;
import app.util.StringUtils;

import bean.DistListBean;

import com.example.lib_common.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.http.JsonCallback;

import com.yzq.zxinglibrary.encode.CodeCreator;
import com.xuexiang.xui.utils.ResUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import model.BaseModel;
import model.PersonMessageBean;
import model.ShareInfoBean;
import model.ShareListPersonPageBean;
import com.welbenex.glny.model.SupplyDetailBean;
import model.postmodel.ShareListPostModel;

import razerdp.basepopup.BasePopupWindow;

public class ShareDialog extends BasePopupWindow {
    public Activity activity;
    public SupplyDetailBean supplyDetail;
    public TextView headlineText;
    public ImageView qrImage;
    public RadiusImageView avatar;
    public TextView nameView;
    public TextView identityText;
    public ImageView identityImage;
    /**
     * Scratch drawable reused by showShareListData, showDistInfo and showPersonInfo; each
     * reassigns it before use, so its value only matters within one call.
     */
    public Drawable identityIcon;
    public TextView titleView;
    public TextView intentLabel;
    public TextView priceText;
    public TextView categoryText;
    public TextView originText;
    public TextView quantityText;
    public TextView warehouseText;
    public LinearLayout infoLayout;
    public TextView descText;
    public LinearLayout supplyLayout;
    public LinearLayout homeLayout;
    public RadiusImageView headImage;
    public ImageView qrImg;
    public ImageView topBgView;
    public ImageView qrImgTop;
    public TextView offertypeView;
    public TextView nicknameView;
    public TextView companyView;
    public TextView offernumView;
    public TextView currtimeText;
    public RecyclerView recyc;
    public LinearLayout otherLayout;
    public RadiusImageView otherImage;
    public TextView othernickname;
    public TextView otherCompany;
    public TextView otherDataText;
    public ImageView otherQrCode;
    public OfferShareAdapter adapter;
    public LinearLayout offerLayout;
    public LinearLayout bottomLayout;
    public RelativeLayout titleLayout;
    /**
     * Set by showSupplyInfo to the supply or buying marker that is spanned over the headline's
     * first character.
     */
    public Drawable leftIconDrawable;
    public TextView wxBtn;
    public TextView pyqBtn;
    public TextView saveBtn;
    public TextView cancleBtn;
    public TextView scrollTipView;
    public NestedScrollView nsv;
    /**
     * Starts as a freshly constructed bean so the listeners have an object to read before
     * setShareInfo replaces it; every share and save path reads its fields at click time.
     */
    public ShareInfoBean shareInfo = new ShareInfoBean();
    /**
     * Holds the last capture of nsv, overwritten on each image-share or save click, and handed to
     * ShareHelper through shareInfo.setBitmap.
     */
    public Bitmap bitmap;
    public DistListBean.ListBean distListBean;

    public PersonMessageBean shareInfoBean;
    public ImageView backBtn;

    public ShareDialog(Context context) {
        super(context);
        // The cast requires an Activity: any other Context type throws ClassCastException here,
        // before any view is looked up.
        activity = (Activity) context;
        // initAll comes after super(context) because its findViewById calls search the popup
        // content inflated from dialog_share_view.
        initAll();

        // The saver is registered once per dialog, here in the constructor, so that the save
        // button can call ImageSaver.saveBitmapToGallery later.
        ImageSaver.requestStoragePermission(activity);
    }

    /**
     * Returns null, so no view is supplied for the popup's animation; initShowAnimation below
     * likewise supplies no show animation.
     */
    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    public Animation initShowAnimation() {
        return null;
    }

    /**
     * Views must be bound before listeners: bindListeners calls setOnClickListener on backBtn,
     * cancleBtn, wxBtn, pyqBtn and saveBtn, which are null until initViews has run.
     */
    public final void initAll() {
        initViews();
        bindListeners();
    }


    /**
     * Binds the three content blocks first, then the controls around them: the share and save
     * buttons, the scroll tip, the title and bottom bars and nsv, whose full content is what gets
     * captured as the poster image.
     */
    public final void initViews() {
        initListViews();
        initOtherViews();
        initSupplyViews();

        wxBtn = (TextView) findViewById(R.id.tv_dsv_wx);
        backBtn = (ImageView) findViewById(R.id.iv_share_back);
        pyqBtn = (TextView) findViewById(R.id.tv_dsv_pyq);
        saveBtn = (TextView) findViewById(R.id.tv_dsv_save);
        cancleBtn = (TextView) findViewById(R.id.tv_dsl_cancle);
        scrollTipView = (TextView) findViewById(R.id.tv_dsv_scroll);
        TextView tv_top_name = (TextView) findViewById(R.id.tv_share_topname);


        titleLayout = (RelativeLayout) findViewById(R.id.rel_dsv_title);
        LinearLayout quanLayout = (LinearLayout) findViewById(R.id.lin_dsv_quan);

        bottomLayout = (LinearLayout) findViewById(R.id.lin_dsv_bottom);

        nsv = (NestedScrollView) findViewById(R.id.nes_dsv);
    }


    /**
     * Binds the share-list block that setShareInfo shows for page type 0 and showShareListData
     * fills.
     */
    public final void initListViews() {
        recyc = (RecyclerView) findViewById(R.id.recyc_lhs);
        homeLayout = (LinearLayout) findViewById(R.id.lin_lhs_homepage);
        offerLayout = (LinearLayout) findViewById(R.id.lin_lhs_offer);
        headImage = (RadiusImageView) findViewById(R.id.iv_lhs_image);
        qrImg = (ImageView) findViewById(R.id.iv_lhs_erQcode);
        qrImgTop = (ImageView) findViewById(R.id.iv_lhs_erQcode_top);
        topBgView = (ImageView) findViewById(R.id.iv_lhs_topbg);
        nicknameView = (TextView) findViewById(R.id.tv_lhs_nickname);
        companyView = (TextView) findViewById(R.id.tv_lhs_company);
        offernumView = (TextView) findViewById(R.id.tv_lhs_offernum);
        offertypeView = (TextView) findViewById(R.id.tv_lhs_offertype);
        currtimeText = (TextView) findViewById(R.id.tv_lhs_currtime);
        // The adapter starts with no data; showShareListData later replaces its list with
        // setNewData once the server answers.
        adapter = new OfferShareAdapter(null);
        // A vertical, non-reversed list, so offers stack top to bottom inside the scroll view that
        // is captured.
        recyc.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyc.setAdapter(adapter);
    }

    /**
     * Binds the card used for page types other than 0; showDistInfo and showPersonInfo both write
     * into these same views, so whichever runs last decides what the card shows.
     */
    public final void initOtherViews() {
        otherLayout = (LinearLayout) findViewById(R.id.lin_other_offer);
        otherImage = (RadiusImageView) findViewById(R.id.iv_loos_image);
        othernickname = (TextView) findViewById(R.id.tv_loos_nickname);
        otherCompany = (TextView) findViewById(R.id.tv_loos_comany);
        otherDataText = (TextView) findViewById(R.id.tv_loos_data);
        otherQrCode = (ImageView) findViewById(R.id.iv_loos_erQcode);
    }

    public final void initSupplyViews() {
        supplyLayout = (LinearLayout) findViewById(R.id.lin_lss_supply);
        avatar = (RadiusImageView) findViewById(R.id.iv_lss_avatar);
        nameView = (TextView) findViewById(R.id.tv_lss_name);
        identityImage = (ImageView) findViewById(R.id.iv_lss_identity);
        identityText = (TextView) findViewById(R.id.tv_lss_identity);
        headlineText = (TextView) findViewById(R.id.tv_lss_headline);
        titleView = (TextView) findViewById(R.id.tv_lss_title);
        intentLabel = (TextView) findViewById(R.id.tv_lss_intent);
        priceText = (TextView) findViewById(R.id.tv_lss_price);
        categoryText = (TextView) findViewById(R.id.tv_lss_category);
        originText = (TextView) findViewById(R.id.tv_lss_origin);
        quantityText = (TextView) findViewById(R.id.tv_lss_quantity);
        warehouseText = (TextView) findViewById(R.id.tv_lss_warehouse);
        infoLayout = (LinearLayout) findViewById(R.id.lin_lss_info);
        descText = (TextView) findViewById(R.id.tv_lss_desc);
        qrImage = (ImageView) findViewById(R.id.iv_lss_erQcode);
    }

    public final void bindListeners() {
        // Back and cancel both just dismiss; every listener here is a DebouncedClickListener, so
        // the action runs in onDebouncedClick.
        backBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });
        cancleBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });
        // Shares to the channel passed as "0": share type 0 sends a webpage, 1 captures nsv and
        // sends it as an image, 2 sends a mini program, and any other share type does nothing.
        wxBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (0 == shareInfo.getShareType()) {
                    ShareHelper.getInstance(activity).shareWebpage(shareInfo, "0");
                } else if (1 == shareInfo.getShareType()) {
                    if (shareInfo.getPageType() == 0) {
                        // The capture is taken at click time, so it reflects whatever the blocks
                        // hold now; both page types capture the whole scroll view the same way,
                        // and the bitmap reaches ShareHelper only through shareInfo.
                        bitmap = ScrollViewCapture.captureScrollView(nsv);
                        shareInfo.setBitmap(bitmap);
                        ShareHelper.getInstance(activity).shareImage(shareInfo, "0");
                    } else {
                        bitmap = ScrollViewCapture.captureScrollView(nsv);
                        shareInfo.setBitmap(bitmap);
                        ShareHelper.getInstance(activity).shareImage(shareInfo, "0");
                    }
                } else if (2 == shareInfo.getShareType()) {
                    // The path, title and description come from shareInfo; the other arguments are
                    // literals written here.
                    ShareHelper.getInstance(activity).shareMiniProgram("YOUR_MINI_PROGRAM_ID", shareInfo.getMiniProgramPath(), shareInfo.getTitle(), "示例牧场", shareInfo.getDescription());
                }
            }
        });
        // Same dispatch with channel "1", except that share type 2 goes out as a webpage share
        // here instead of a mini program; other values do nothing.
        pyqBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (0 == shareInfo.getShareType() || 2 == shareInfo.getShareType()) {
                    ShareHelper.getInstance(activity).shareWebpage(shareInfo, "1");
                } else if (1 == shareInfo.getShareType()) {
                    if (shareInfo.getPageType() == 0) {
                        bitmap = ScrollViewCapture.captureScrollView(nsv);
                        shareInfo.setBitmap(bitmap);
                        ShareHelper.getInstance(activity).shareImage(shareInfo, "1");
                    } else {
                        bitmap = ScrollViewCapture.captureScrollView(nsv);
                        shareInfo.setBitmap(bitmap);
                        ShareHelper.getInstance(activity).shareImage(shareInfo, "1");
                    }
                }
            }
        });
        // Saving ignores share type: it captures nsv fresh whatever the page type, then reports
        // the boolean from ImageSaver.saveBitmapToGallery as a success or failure toast.
        saveBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (shareInfo.getPageType() == 0) {
                    bitmap = ScrollViewCapture.captureScrollView(nsv);
                } else {
                    bitmap = ScrollViewCapture.captureScrollView(nsv);
                }
                boolean b = ImageSaver.saveBitmapToGallery(activity, bitmap);
                if (b) {
                    Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }




    /**
     * No view is returned as the click-to-dismiss target; within this class, dismiss is called
     * only from backBtn and cancleBtn.
     */
    @Override
    public View getClickToDismissView() {
        return null;
    }

    /**
     * The bean is stored even when null; a null bean skips the view changes below but leaves
     * shareInfo null, and the button listeners call its getters, so pass a non-null bean.
     */
    public void setShareInfo(ShareInfoBean bean) {
        shareInfo = bean;
        if (shareInfo != null) {
            // Link mode hides saveBtn and the scroll tip, paints the bottom bar white, swaps the
            // title bar background and uses the white back icon; it shows neither homeLayout nor
            // otherLayout.
            if (shareInfo.isLinkMode()) {
                saveBtn.setVisibility(View.GONE);
                scrollTipView.setVisibility(View.GONE);
                bottomLayout.setBackground(activity.getResources().getDrawable(R.color.white));
                titleLayout.setBackground(activity.getResources().getDrawable(R.color.quantou_00000000));
                backBtn.setImageResource(R.mipmap.iv_back_white);
            } else {
                saveBtn.setVisibility(View.VISIBLE);
                // Only this branch issues a network request; the supply type and target id from
                // the same bean become the request body.
                if (bean.getPageType() == 0) {
                    homeLayout.setVisibility(View.VISIBLE);
                    scrollTipView.setVisibility(View.VISIBLE);
                    loadShareList(bean.getSupplyType(), bean.getTargetId());
                } else {
                    // Any page type other than 0 shows the card that showDistInfo or
                    // showPersonInfo fills.
                    otherLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Posts a ShareListPostModel as JSON with the session token in the Authorization header. The
     * first argument becomes the supply type and id the target id; memberId is added only when
     * shareInfo has non-empty text for it, so shareInfo must be set first, as setShareInfo does
     * before calling. The reply arrives asynchronously through a JsonCallback bound to activity.
     */
    public final void loadShareList(int shareId, String id) {
        ShareListPostModel body = new ShareListPostModel();
        body.setSupplyType(shareId);
        body.setTargetId(id);
        if (StringUtils.isNotEmptyText(shareInfo.getMemberId())) {
            body.setMemberId(shareInfo.getMemberId());
        }
        OkGo.<BaseModel<ShareListPersonPageBean>>post("https://api.example/marketGoods/shareList").headers("Authorization", UserSession.getToken())
                .upJson(new Gson().toJson(body))
                .execute(new JsonCallback<BaseModel<ShareListPersonPageBean>>(activity) {
                    @Override
                    public void onResultSuccess(Response<BaseModel<ShareListPersonPageBean>> response) {
                        // On success with non-null data the list block is rendered; null data
                        // leaves it as laid out, and an exception while rendering is caught and
                        // printed, which can leave the block partly filled.
                        super.onResultSuccess(response);
                        try {
                            if (null != response.body().data) {
                                ShareListPersonPageBean data = response.body().data;

                                showShareListData(data);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Errors are left to JsonCallback's own handling; nothing here changes the
                    // views.
                    @Override
                    public void onError(Response<BaseModel<ShareListPersonPageBean>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Renders the share-list header, offer list and QR codes. The date shown is the device's
     * current date when this runs, formatted yyyy-MM-dd, not a value from the response.
     */
    public final void showShareListData(ShareListPersonPageBean data) {
        ImageLoader.loadImageWithFallback(activity, data.getHeadImage(), headImage, R.mipmap.iv_mine_default_image);
        offertypeView.setText(data.getOfferType());
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        currtimeText.setText(sdf.format(date));
        //使用自定义字体
        FontUtils.applyCustomFont(activity, offertypeView);
        FontUtils.applyCustomFont(activity, currtimeText);


        // The top background follows shareInfo's supply type, not the response: 1 and 2 load
        // different images and any other value leaves topBgView as it was.
        if (shareInfo.getSupplyType() == 1) {//供应
            ImageLoader.loadImage(activity, R.mipmap.bg_share_supply_top, topBgView);
        } else if (shareInfo.getSupplyType() == 2) {//求购
            ImageLoader.loadImage(activity, R.mipmap.bg_share_buying_top, topBgView);
        }

        nicknameView.setText(data.getNickname());
        // A non-empty company name shows the name plus an identity icon; an empty one shows a
        // fixed unverified-merchant label with all compound drawables cleared, so an icon set by
        // an earlier call does not remain.
        if (StringUtils.isNotEmptyText(data.getCompanyName())) {
            companyView.setText(data.getCompanyName());
            Resources curre = ResUtils.getResources();
            // getIdentityType is compared with equals on the returned value, so a null value
            // throws. Any value other than "2" or "3" shows no identity icon.
            if (data.getIdentityType().equals("2")) {
                identityIcon = curre.getDrawable(R.mipmap.iv_personal_merchant_identification);
            } else if (data.getIdentityType().equals("3")) {
                identityIcon = curre.getDrawable(R.mipmap.iv_enterprise_merchant_identification);
            } else {
                identityIcon = null;
            }
            if (identityIcon != null) {
                // setCompoundDrawables draws a drawable at its existing bounds without sizing it,
                // so the icon is given its minimum width and height first.
                identityIcon.setBounds(0, 0, identityIcon.getMinimumWidth(), identityIcon.getMinimumHeight());
            }
            companyView.setCompoundDrawables(identityIcon, null, null, null);
        } else {
            companyView.setText("未认证商户");
            companyView.setCompoundDrawables(null, null, null, null);
        }
        // The total sits between two fixed characters, so a total of 12 shows as 共12条.
        offernumView.setText("共" + data.getTotal() + "条");
        List<ShareListPersonPageBean.ListBean> list = data.getList();
        // setNewData takes the list as given; a null or empty list then hides offerLayout below,
        // and nothing in this class makes it visible again.
        adapter.setNewData(list);

        // Both QR views get the same URL from the response; each call builds its own bitmap.
        createQrCode(data.getQrCodeUrl(), qrImg);

        createQrCode(data.getQrCodeUrl(), qrImgTop);
        if (list == null || list.size() == 0) {
            offerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreatePopupView() {
        // The layout inflated here holds every view the init methods look up; an id missing from
        // it leaves that field null, and later calls on it throw.
        return createPopupById(R.layout.dialog_share_view);
    }

    /**
     * Builds a 400 by 400 QR bitmap for url, with the erqcode_center image decoded fresh on every
     * call as the center logo. When CodeCreator returns null the image view keeps its previous
     * content.
     */
    public static void createQrCode(String url, ImageView imageView) {
        Bitmap mBitmap = CodeCreator.createQRCode(url, 400, 400, BitmapFactory.decodeResource(ResUtils.getResources(), R.mipmap.erqcode_center));
        if (null != mBitmap) {
            imageView.setImageBitmap(mBitmap);
        }
    }

    /**
     * Stores the bean and renders at once, so supplyDetail must be non-null: showSupplyInfo calls
     * its getters straight away.
     */
    public void setSupplyDetail(SupplyDetailBean supplyDetail) {
        this.supplyDetail = supplyDetail;
        showSupplyInfo();
    }

    /**
     * Fills the post's block of the poster (avatar, nameView, identityText, titleView and the
     * other detail views, bound in initSupplyViews) and shows it.
     */
    public void showSupplyInfo() {
        supplyLayout.setVisibility(View.VISIBLE);
        ImageLoader.loadImageWithFallback(activity, supplyDetail.getHeadUrl(), avatar, R.mipmap.iv_mine_default_image);
        nameView.setText(supplyDetail.getUserName());
        // Identity type 2 only swaps the icon and leaves identityText as it was; 3 also shows the
        // enterprise name; any other value hides the icon and shows the unverified-merchant label.
        if (supplyDetail.getIdentityType() == 2) {
            identityImage.setImageResource(R.mipmap.identity_right_bot16);

        } else if (supplyDetail.getIdentityType() == 3) {
            identityImage.setImageResource(R.mipmap.iv_enterprise_merchant_identification);
            identityText.setText(supplyDetail.getEnterpriseName());
        } else {
            identityImage.setVisibility(View.GONE);
            identityText.setText("未认证商户");
        }
        // Three leading spaces give the span a placeholder: the ImageSpan below covers index 0 to
        // 1, so for a product named Corn the text is three spaces plus Corn and the first space is
        // drawn as the supply or buying icon.
        String s = "   " + supplyDetail.getProductName();
        SpannableString s12 = new SpannableString(s);

        // Type 0 is a supply post; every other type is treated as a buying post, which uses buying
        // labels, sets the intent price label and always hides infoLayout.
        if (supplyDetail.getType() == 0) {
            leftIconDrawable = ContextCompat.getDrawable(activity, R.mipmap.supply_left_small);
            categoryText.setText("产品分类：  " + supplyDetail.getProductChildName());
            originText.setText("货物产地：  " + supplyDetail.getProductLocationStr());
            quantityText.setText("供应数量：  " + supplyDetail.getProductNum() + supplyDetail.getUnit());
            warehouseText.setText("仓库位置：  " + supplyDetail.getAddress());
            titleView.setText(supplyDetail.getProductDesp());
            // A price face of "0" shows price and unit, so price 5 with unit kg reads as ¥ 5 / kg;
            // any other value shows the negotiable label. The comparison uses equals, so a null
            // price face throws.
            if (supplyDetail.getProductPriceFace().equals("0")) {
                priceText.setText(" ¥ " + supplyDetail.getProductPrice() + " / " + supplyDetail.getUnit());
            } else {
                priceText.setText("面议");
            }

            // The warehouse line appears only when a warehouse name is present; the cooperative
            // suffix is always appended, coloured #FF6010 for cooperative warehouses and #FFFFFF
            // otherwise, and with no name the whole info block is hidden.
            if (StringUtils.isNotEmptyText(supplyDetail.getWarehouseName())) {
                if (supplyDetail.isCooperative()) {
                    String s1 = "<font color='#121214'>" + supplyDetail.getWarehouseName() + "</font><font color='#FF6010'> (合作仓)</font>";
                    descText.setText(Html.fromHtml(s1));
                } else {
                    String s1 = "<font color='#121214'>" + supplyDetail.getWarehouseName() + "</font><font color='#FFFFFF'> (合作仓)</font>";
                    descText.setText(Html.fromHtml(s1));
                }
            } else {
                infoLayout.setVisibility(View.GONE);
            }
        } else {//求购
            leftIconDrawable = ContextCompat.getDrawable(activity, R.mipmap.buying_left_small);
            categoryText.setText("产品分类：  " + supplyDetail.getProductChildName());
            originText.setText("产地要求：  " + supplyDetail.getProductLocationStr());
            quantityText.setText("求购数量：  " + supplyDetail.getProductNum() + supplyDetail.getUnit());
            warehouseText.setText("求购位置：  " + supplyDetail.getAddress());
            titleView.setText(supplyDetail.getProductDesp());
            intentLabel.setText("意向价格：  ");
            if (supplyDetail.getProductPriceFace().equals("0")) {
                priceText.setText(" ¥ " + supplyDetail.getProductPrice() + " / " + supplyDetail.getUnit());
            } else {
                priceText.setText("面议");
            }
            infoLayout.setVisibility(View.GONE);
        }
        // Both branches assign leftIconDrawable, and an ImageSpan draws at the drawable's bounds,
        // so it is sized to its minimum width and height before the bottom-aligned span is built.
        leftIconDrawable.setBounds(0, 0, leftIconDrawable.getMinimumWidth(), leftIconDrawable.getMinimumHeight());
        ImageSpan imageSpan = new ImageSpan(leftIconDrawable, ImageSpan.ALIGN_BOTTOM);
        // SPAN_INCLUSIVE_EXCLUSIVE over 0 to 1 covers only the first space; the product name
        // starting at index 3 is untouched.
        s12.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        headlineText.setText(s12);
        // The post's own QR URL goes to qrImage, separate from the two QR views of the list block.
        createQrCode(supplyDetail.getQrCodeUrl(), qrImage);
    }

    /**
     * Stores the entry and renders it into the other card at once; the entry and its member must
     * be non-null.
     */
    public void setDistListData(DistListBean.ListBean listBean) {
        distListBean = listBean;
        showDistInfo();
    }

    public final void showDistInfo() {// 经销商
        // getMemberList returns a single member object, whose head image, name, company, identity
        // type and code URL drive the card.
        DistListBean.ListBean.MemberListBean memberListBean = distListBean.getMemberList();
        ImageLoader.loadImageWithFallback(activity, memberListBean.getHeadImg(), otherImage, R.mipmap.iv_mine_default_image);
        othernickname.setText(memberListBean.getRealName());
        if (StringUtils.isNotEmptyText(memberListBean.getCompany())) {
            otherCompany.setText(memberListBean.getCompany());
            Resources curre = ResUtils.getResources();
            // This has the same identity rule as the share list: a type other than "2" or "3"
            // shows no identity icon.
            if (memberListBean.getIdentityType().equals("2")) {
                identityIcon = curre.getDrawable(R.mipmap.iv_personal_merchant_identification);
            } else if (memberListBean.getIdentityType().equals("3")) {
                identityIcon = curre.getDrawable(R.mipmap.iv_enterprise_merchant_identification);
            } else {
                identityIcon = null;
            }
            if (identityIcon != null) {
                identityIcon.setBounds(0, 0, identityIcon.getMinimumWidth(), identityIcon.getMinimumHeight());
            }
            otherCompany.setCompoundDrawables(identityIcon, null, null, null);
        } else {
            otherCompany.setText("未认证商户");
            otherCompany.setCompoundDrawables(null, null, null, null);
        }

        List<DistListBean.ListBean.MarketGoodsListBean> listData = distListBean.getMarketGoodsList();
        StringBuffer strData = new StringBuffer();
        for (int i = 0; i < listData.size(); i++) {
            DistListBean.ListBean.MarketGoodsListBean b = listData.get(i);
            strData.append(b.getProductChildClassStr() + "-" +
                    b.getCountryAndFactory() + "-" +
                    b.getSpecsStr() + "、");
        }
        // otherDataText gets the same fixed tagline as in showPersonInfo.
        otherDataText.setText("3秒钟找到您的客户");
        createQrCode(memberListBean.getCodeUrl(), otherQrCode);
    }

    /**
     * Stores the bean and fills the other card at once; it writes the same views as
     * setDistListData, so calling both leaves the later call's data.
     */
    public void setPersonMessage(PersonMessageBean shareInfoBean) {
        this.shareInfoBean = shareInfoBean;
        showPersonInfo();
    }

    public final void showPersonInfo() {
        // Unlike the other two renderers, the head image is loaded without the default-avatar
        // fallback.
        ImageLoader.loadImage(activity, shareInfoBean.getHeadImage(), otherImage);
        othernickname.setText(shareInfoBean.getNickname());
        if (StringUtils.isNotEmptyText(shareInfoBean.getCompanyName())) {
            otherCompany.setText(shareInfoBean.getCompanyName());
            Resources curre = ResUtils.getResources();
            // Identity type "2" or "3" picks the personal or enterprise icon; any other value
            // leaves the company text without an icon, and a null type throws from equals.
            if (shareInfoBean.getIdentityType().equals("2")) {
                identityIcon = curre.getDrawable(R.mipmap.iv_personal_merchant_identification);
            } else if (shareInfoBean.getIdentityType().equals("3")) {
                identityIcon = curre.getDrawable(R.mipmap.iv_enterprise_merchant_identification);
            } else {
                identityIcon = null;
            }
            if (identityIcon != null) {
                identityIcon.setBounds(0, 0, identityIcon.getMinimumWidth(), identityIcon.getMinimumHeight());
            }
            otherCompany.setCompoundDrawables(identityIcon, null, null, null);
        } else {
            otherCompany.setText("未认证商户");
            otherCompany.setCompoundDrawables(null, null, null, null);
        }
        otherDataText.setText("3秒钟找到您的客户");
        // The QR code comes from the person's own URL through the same 400 by 400 builder.
        createQrCode(shareInfoBean.getQrCodeUrl(), otherQrCode);
    }

}
