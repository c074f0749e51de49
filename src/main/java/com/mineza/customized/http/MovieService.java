/*
 * Retrofit turns each method into an Observable through HttpApi's adapter, which records the
 * request when the method is invoked, unless building it fails. Nothing is sent until that
 * Observable is subscribed. Each method returns an HttpResult wrapper, and toSubscribe emits its
 * data only when code is 1. @Query and @QueryMap values go into the URL, and @Field and @FieldMap
 * values into a form body. describe() copies both into the cache key, so different arguments get
 * separate saved entries.
 */
package com.mineza.customized.http;

import com.mineza.customized.base.IsXuanFu;
import com.mineza.customized.enity.*;
import com.mineza.customized.pay.ZFBBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.FieldMap;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * 后台接口：读取用 GET，提交用 POST 表单，路径为 api/方法名
 */
public interface MovieService {

    // 启动、版本、配置
    @GET("api/getVersion")
    Observable<HttpResult<VersionBean>> getVersion();

    /**
     * Takes no arguments, so under toSubscribe the key depends only on cacheKey and this fixed
     * URL.
     */
    @GET("api/getAppSetting")
    Observable<HttpResult<PeiZhiBean>> getAppSetting();

    /**
     * SplashDownLoadService also calls this blocking and checks code and data itself, since it
     * bypasses toSubscribe.
     */
    @GET("api/getSplash")
    Observable<HttpResult<Splash>> getSplash();

    @GET("api/getIsXuanFu")
    Observable<HttpResult<IsXuanFu>> getIsXuanFu();

    /**
     * type is sent as ?type=…, so each distinct value gets its own cache entry.
     */
    @GET("api/getTopMovie")
    Observable<HttpResult<List<BannerBean>>> getTopMovie(@Query("type") String type);

    @GET("api/getShareUrl")
    Observable<HttpResult<ShareUrl>> getShareUrl(@Query("type") String type, @Query("id") String id);

    /**
     * data is a plain String, and the cast in toSubscribe is unchecked, so T there should be
     * String.
     */
    @GET("api/getFile")
    Observable<HttpResult<String>> getFile(@Query("type") String type);

    // 账号
    @FormUrlEncoded
    @POST("api/getSendMeg")
    Observable<HttpResult<String>> getSendMeg(@FieldMap Map<String, String> map);

    /**
     * Both fields go into the form body, and describe() adds phone=… v_code=… to the cache key. A
     * null value drops that field from the body.
     */
    @FormUrlEncoded
    @POST("api/getPhoneLogin")
    Observable<HttpResult<UserEnity>> getPhoneLogin(@Field("phone") String phone, @Field("v_code") String v_code);

    @FormUrlEncoded
    @POST("api/getAccountLogin")
    Observable<HttpResult<UserEnity>> getAccountLogin(@Field("account") String account, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/goThrirdLogin")
    Observable<HttpResult<UserEnity>> goThrirdLogin(@FieldMap Map<String, String> map);

    /**
     * Form fields follow the map's iteration order, and they keep that order in the cache key.
     */
    @FormUrlEncoded
    @POST("api/getRegisterPhone")
    Observable<HttpResult<UserEnity>> getRegisterPhone(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getRegisterAccount")
    Observable<HttpResult<UserEnity>> getRegisterAccount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getYanZheng")
    Observable<HttpResult<String>> getYanZheng(@Field("phone") String phone, @Field("v_code") String v_code);

    @FormUrlEncoded
    @POST("api/getYanZhengAccount")
    Observable<HttpResult<String>> getYanZhengAccount(@Field("account") String account);

    @FormUrlEncoded
    @POST("api/getForget")
    Observable<HttpResult<String>> getForget(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("api/getForgetPass")
    Observable<HttpResult<String>> getForgetPass(@Field("phone") String phone, @Field("v_code") String v_code, @Field("password") String password);

    /**
     * Here token is a form field, not a URL query parameter as in the GET calls.
     */
    @FormUrlEncoded
    @POST("api/getBandingPhone")
    Observable<HttpResult<String>> getBandingPhone(@Field("phone") String phone, @Field("v_code") String v_code, @Field("token") String token);

    @FormUrlEncoded
    @POST("api/getRenZheng")
    Observable<HttpResult<RenZheng>> getRenZheng(@Field("idcard") String idcard, @Field("name") String name, @Field("token") String token);

    /**
     * token travels in the URL, so saved results are kept apart per token under the same cacheKey.
     */
    @GET("api/getUserInfo")
    Observable<HttpResult<UserGenxin>> getUserInfo(@Query("token") String token);

    @FormUrlEncoded
    @POST("api/getUpdataUser")
    Observable<HttpResult<UserGenxin>> getUpdataUser(@FieldMap Map<String, String> map);

    /**
     * Multipart request: token and description go in the URL, while file is a part named "file".
     * describe() sees no FormBody, so only the method and URL enter the cache key.
     */
    @Multipart
    @POST("api/uploadFile")
    Observable<HttpResult<String>> uploadFile(@Query("token") String token, @Query("description") String description, @Part("file") RequestBody file);

    @GET("api/getMyMessage")
    Observable<HttpResult<ArrayList<MyMessageBean>>> getMyMessage(@QueryMap Map<String, String> map);

    // 点数、平台币、绑定币
    @GET("api/getMyPoint")
    Observable<HttpResult<String>> getMyPoint(@Query("token") String token);

    @GET("api/getPointList")
    Observable<HttpResult<ArrayList<PointList>>> getPointList(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/goGetPoint")
    Observable<HttpResult<String>> goGetPoint(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getPointBuy")
    Observable<HttpResult<String>> getPointBuy(@FieldMap Map<String, String> map);

    @GET("api/getMyPTB")
    Observable<HttpResult<String>> getMyPTB(@Query("token") String token);

    @GET("api/getPTBList")
    Observable<HttpResult<ArrayList<PingTaiBi>>> getPTBList(@QueryMap Map<String, String> map);

    @GET("api/getExchange")
    Observable<HttpResult<ExchangeBean>> getExchange();

    /**
     * number is a String, so any formatting of the amount is done before the call.
     */
    @FormUrlEncoded
    @POST("api/getExchangePoint")
    Observable<HttpResult<String>> getExchangePoint(@Field("token") String token, @Field("number") String number);

    @GET("api/getBangbiList")
    Observable<HttpResult<ArrayList<Bangbibean>>> getBangbiList(@QueryMap Map<String, String> map);

    @GET("api/getBangbiDet")
    Observable<HttpResult<ArrayList<BangbiDet>>> getBangbiDet(@QueryMap Map<String, String> map);

    /**
     * GET with no parameters whose data is a bare String.
     */
    @GET("api/goRechargeMessage")
    Observable<HttpResult<String>> goRechargeMessage();

    /**
     * data is ZFBBean, whose orderInfo is the only value it exposes.
     */
    @FormUrlEncoded
    @POST("api/getZFB")
    Observable<HttpResult<ZFBBean>> getZFB(@FieldMap Map<String, String> map);

    /**
     * Same form-map style as getZFB, but data is WXbean.
     */
    @FormUrlEncoded
    @POST("api/getWX")
    Observable<HttpResult<WXbean>> getWX(@FieldMap Map<String, String> map);

    /**
     * Unlike getZFB and getWX, data comes back as a bare String.
     */
    @FormUrlEncoded
    @POST("api/getWY")
    Observable<HttpResult<String>> getWY(@FieldMap Map<String, String> map);

    // 游戏
    @GET("api/getGamelist")
    Observable<HttpResult<List<GameBean>>> getGamelist(@QueryMap Map<String, String> map);

    /**
     * nature is the only query parameter, so each value is cached separately.
     */
    @GET("api/getGameType")
    Observable<HttpResult<ArrayList<GameTypeBean>>> getGameType(@Query("nature") String nature);

    @GET("api/getGameDet")
    Observable<HttpResult<GameDetBean>> getGameDet(@QueryMap Map<String, String> map);

    @GET("api/getMyPlay")
    Observable<HttpResult<List<MyPlayOverBean>>> getMyPlay(@Query("token") String token);

    /**
     * data is an Integer; if the field is missing, Gson leaves it null and null is what gets
     * delivered.
     */
    @GET("api/getIsmai")
    Observable<HttpResult<Integer>> getIsmai(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getCollectGame")
    Observable<HttpResult<String>> getCollectGame(@FieldMap Map<String, String> map);

    @GET("api/getCollectList")
    Observable<HttpResult<ArrayList<ShouCangBean>>> getCollectList(@QueryMap Map<String, String> map);

    @GET("api/getFootList")
    Observable<HttpResult<ArrayList<FootBean>>> getFootList(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getClearFoot")
    Observable<HttpResult<String>> getClearFoot(@FieldMap Map<String, String> map);

    @GET("api/getYuYue")
    Observable<HttpResult<List<YuYueBean>>> getYuYue(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getGameYuYue")
    Observable<HttpResult<String>> getGameYuYue(@FieldMap Map<String, String> map);

    /**
     * Takes token and game_id as separate fields rather than a map, so a null value is dropped
     * instead of failing the request.
     */
    @FormUrlEncoded
    @POST("api/getQuxiaoYuYue")
    Observable<HttpResult<String>> getQuxiaoYuYue(@Field("token") String token, @Field("game_id") String game_id);

    @GET("api/getMyAppointment")
    Observable<HttpResult<ArrayList<yuyue>>> getMyAppointment(@QueryMap Map<String, String> map);

    /**
     * Returns one PingLunBean rather than a list.
     */
    @GET("api/getPingLunList")
    Observable<HttpResult<PingLunBean>> getPingLunList(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getAddPingLun")
    Observable<HttpResult<String>> getAddPingLun(@FieldMap Map<String, String> map);

    // 礼包
    @GET("api/getGiftlist")
    Observable<HttpResult<List<GiftGBean>>> getGiftlist(@QueryMap Map<String, String> map);

    /**
     * id goes in the URL, so each id has its own cache entry.
     */
    @GET("api/getGiftDet")
    Observable<HttpResult<GiftDetBean>> getGiftDet(@Query("id") String id);

    /**
     * Like getDeleteGift, it sends token and gift_id as two form fields.
     */
    @FormUrlEncoded
    @POST("api/getCollectPacks")
    Observable<HttpResult<String>> getCollectPacks(@Field("token") String token, @Field("gift_id") String gift_id);

    @GET("api/getMyPackage")
    Observable<HttpResult<ArrayList<GiftJilvBean>>> getMyPackage(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getDeleteGift")
    Observable<HttpResult<String>> getDeleteGift(@Field("token") String token, @Field("gift_id") String gift_id);

    @GET("api/getJiangList")
    Observable<HttpResult<ArrayList<ZhuanPanBean>>> getJiangList(@QueryMap Map<String, String> map);

    // 资讯、搜索
    @GET("api/getInformation")
    Observable<HttpResult<List<InformationBean>>> getInformation(@QueryMap Map<String, String> map);

    @GET("api/getHotGame")
    Observable<HttpResult<List<SreachGameBean>>> getHotGame();

    @GET("api/getGameFind")
    Observable<HttpResult<SreachBean>> getGameFind(@QueryMap Map<String, String> map);

    /**
     * The three search list calls each return a list of one of SreachBean's nested types, while
     * getGameFind returns a whole SreachBean.
     */
    @GET("api/getSearchGamelist")
    Observable<HttpResult<List<SreachBean.GameBean>>> getSearchGamelist(@QueryMap Map<String, String> map);

    @GET("api/getSearchGiftlist")
    Observable<HttpResult<List<SreachBean.GiftBean>>> getSearchGiftlist(@QueryMap Map<String, String> map);

    @GET("api/getSearchInformation")
    Observable<HttpResult<List<SreachBean.ArticleBean>>> getSearchInformation(@QueryMap Map<String, String> map);

    // 蜀山 IP
    @GET("api/getAppDaohang")
    Observable<HttpResult<List<AppTitleBean>>> getAppDaohang();

    /**
     * id is the only query parameter.
     */
    @GET("api/getIpLunBo")
    Observable<HttpResult<List<IpBannerBean>>> getIpLunBo(@Query("id") String id);

    @GET("api/getIpWord")
    Observable<HttpResult<ShuShanBean>> getIpWord(@QueryMap Map<String, String> map);

    @GET("api/getIpBook")
    Observable<HttpResult<ShuShanBookBean>> getIpBook(@Query("id") String id);

    @GET("api/getNewsArticle")
    Observable<HttpResult<ArrayList<NewsBean>>> getNewsArticle(@QueryMap Map<String, String> map);

    @GET("api/getNewsMovies")
    Observable<HttpResult<List<MoveisBean>>> getNewsMovies(@QueryMap Map<String, String> map);

    /**
     * getChangJingList, getCBookList and getQbanList return lists of ShuShanBookBean's nested
     * types, while getIpBook returns a whole ShuShanBookBean.
     */
    @GET("api/getChangJingList")
    Observable<HttpResult<ArrayList<ShuShanBookBean.PictureBean>>> getChangJingList(@QueryMap Map<String, String> map);

    @GET("api/getCBookList")
    Observable<HttpResult<ArrayList<ShuShanBookBean.CbookBean>>> getCBookList(@QueryMap Map<String, String> map);

    @GET("api/getQbanList")
    Observable<HttpResult<ArrayList<ShuShanBookBean.QstyleBean>>> getQbanList(@QueryMap Map<String, String> map);

    /**
     * getChangJingDet, getManHua and getQBanDet all return IpDetBean and differ only in path and
     * query map.
     */
    @GET("api/getChangJingDet")
    Observable<HttpResult<IpDetBean>> getChangJingDet(@QueryMap Map<String, String> map);

    @GET("api/getManHua")
    Observable<HttpResult<IpDetBean>> getManHua(@QueryMap Map<String, String> map);

    @GET("api/getQBanDet")
    Observable<HttpResult<IpDetBean>> getQBanDet(@QueryMap Map<String, String> map);

    @GET("api/getBookList")
    Observable<HttpResult<ArrayList<BookMoreBean>>> getBookList(@QueryMap Map<String, String> map);

    @GET("api/getBookDet")
    Observable<HttpResult<BookDetBean>> getBookDet(@QueryMap Map<String, String> map);

    /**
     * All three parameters are strings; for example, start "0" and end "20" are sent as
     * start=0&end=20 along with up_id.
     */
    @GET("api/getBookZiJi")
    Observable<HttpResult<ArrayList<BookListBean>>> getBookZiJi(@Query("up_id") String up_id, @Query("start") String start, @Query("end") String end);

    /**
     * zid and limit both travel in the URL.
     */
    @GET("api/getBookNext")
    Observable<HttpResult<BookNextBean>> getBookNext(@Query("zid") String zid, @Query("limit") String limit);

    /**
     * token and id both go in the URL, so the cache key changes with either.
     */
    @GET("api/getBookPoint")
    Observable<HttpResult<BookPointBean>> getBookPoint(@Query("token") String token, @Query("id") String id);

    /**
     * POST form whose data is a list of Strings, like goDownAdd.
     */
    @FormUrlEncoded
    @POST("api/goPlayAdd")
    Observable<HttpResult<List<String>>> goPlayAdd(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/goDownAdd")
    Observable<HttpResult<List<String>>> goDownAdd(@FieldMap Map<String, String> map);

    // 商城
    @GET("api/getShopList")
    Observable<HttpResult<ArrayList<ShopBean>>> getShopList(@QueryMap Map<String, String> map);

    @GET("api/getShopDet")
    Observable<HttpResult<ShopDet>> getShopDet(@Query("id") String id);

    /**
     * num is sent as a string query parameter.
     */
    @GET("api/getTuiJian")
    Observable<HttpResult<ArrayList<GoodBean>>> getTuiJian(@Query("num") String num);

    /**
     * No arguments, and data is a list of Strings.
     */
    @GET("api/getPointData")
    Observable<HttpResult<ArrayList<String>>> getPointData();

    @FormUrlEncoded
    @POST("api/getBuyShop")
    Observable<HttpResult<String>> getBuyShop(@FieldMap Map<String, String> map);

    @GET("api/getDingDanList")
    Observable<HttpResult<ArrayList<DingDanBean>>> getDingDanList(@QueryMap Map<String, String> map);

    @GET("api/getZhuTi")
    Observable<HttpResult<ArrayList<ZhuTiBean>>> getZhuTi(@QueryMap Map<String, String> map);

    @GET("api/getZhuTiDetail")
    Observable<HttpResult<ZhuTiDetailBean>> getZhuTiDetail(@QueryMap Map<String, String> map);

    @GET("api/getYouLike")
    Observable<HttpResult<ArrayList<ZhuTiYouLikeBean>>> getYouLike();

    @GET("api/getWuliu")
    Observable<HttpResult<ArrayList<WuLiu>>> getWuliu(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getAddWuliu")
    Observable<HttpResult<String>> getAddWuliu(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getEditWuliu")
    Observable<HttpResult<String>> getEditWuliu(@FieldMap Map<String, String> map);

    /**
     * Deletes by token and zid fields; as with getQuxiaoYuYue, a null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/getDeleteWuliu")
    Observable<HttpResult<String>> getDeleteWuliu(@Field("token") String token, @Field("zid") String zid);
}
