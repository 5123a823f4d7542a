/*
 * Wraps a remote file-sharing service as a set of asynchronous HTTP calls, with one eagerly
 * created singleton instance and no mutable fields. Each public method builds a JSON envelope (a
 * head with a command code, fixed session id and millisecond timestamp, plus a body holding a
 * preset result block and the request data), POSTs it with OkHttpUtils to a path under the host
 * from DataUtil.getHost, and reports through a listener. Some flows chain calls: upLoadFile calls
 * checkFile, downFile calls noteFile, and searchByAutoID calls searchSelfFile. upLoadAutoFile and
 * downAutoFile pair up: the file name returned by the first is the key the second looks up.
 */
package com.seldato.videotool.Share;

import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.Bean.NewBean.FindDataBean;
import com.seldato.videotool.Bean.NewBean.FindDataResBean;
import com.seldato.videotool.Bean.NewBean.UpdateBean;
import com.seldato.videotool.Bean.SQL.AutoBean;
import com.seldato.videotool.Share.Bean.AdminFileBean;
import com.seldato.videotool.Share.Bean.DownloadFileBean;
import com.seldato.videotool.Share.Bean.DownloadFileBeanRes;
import com.seldato.videotool.Share.Bean.NoteFileBean;
import com.seldato.videotool.Share.Bean.SearchFileBean;
import com.seldato.videotool.Share.Bean.SearchFileBeanByMy;
import com.seldato.videotool.Share.Bean.SearchFileBeanByName;
import com.seldato.videotool.Share.Bean.SearchFileBeanByTop;
import com.seldato.videotool.Share.Bean.SearchFileBeanByType;
import com.seldato.videotool.Share.Bean.SearchFileBeanRes;
import com.seldato.videotool.Share.Bean.ShareUpLoadResBean;
import com.seldato.videotool.Share.Bean.UploadFileBean;
import com.seldato.videotool.Share.inteface.OnAutoIDListener;
import com.seldato.videotool.Share.inteface.OnDownListener;
import com.seldato.videotool.Share.inteface.OnSearchListener;
import com.seldato.videotool.Util.ClickUtils;
import com.seldato.videotool.Util.DataUtil;
import com.seldato.videotool.Util.FileUtils;
import com.seldato.videotool.Util.LogUtil;
import com.seldato.videotool.Util.PhoneUtil;
import com.seldato.videotool.Util.ToastUtil;
import com.seldato.videotool.inteface.OnBasicListener;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 分享云：文件的上传、查询、下载与管理
 */

public class ShareSDK {
    /**
     * Log tag passed to every LogUtil.d call in this class.
     */
    private static final String TAG = "ShareSDK";

    /**
     * Result callback for downAutoFile; it receives null when the request or the parsing fails,
     * otherwise the back-list taken from the response body.
     */
    public interface OnShareDataListener{
        void result(List<FindDataResBean.BodyBean.DataBean.BacklistBean> list);
    }

    /**
     * Created when the class loads, so getInstance never returns null and every caller shares this
     * one object.
     */
    private static final ShareSDK ourInstance = new ShareSDK();

    public static ShareSDK getInstance() {
        return ourInstance;
    }

    /**
     * Private so that getInstance is the only way to obtain the class.
     */
    private ShareSDK() {
    }

    /**
     * 上传文件，设置参数，上传文件到服务器，成功后再调用 checkFile
     * @param ScriptTypeCode 文件类型
     * @param ScriptTypeId 文件类型ID
     * @param FileName 文件名
     * @param AccountId 发布者账号ID,唯一ID
     * @param fileImg   文件缩略图地址
     * @param FileNote  文件说明
     * @param FileContext   文件内容
     * @param FileSize  文件大小
     * @param FilePwd   文件密码
     * @param ActionSum 文件动作数
     * @param UserScene 适用场景
     * @param PhoneSize 适用手机
     * @param SoftCode  适用软件
     * @param SoftVersionCode 适用软件版本
     * @param EnabledDown 是否可下载
     * @param NeedAccPoint 下载是否需要积分
     * @param onBasicListener 结果回调，成功时返回 FileId
     */
    public void upLoadFile(String ScriptTypeCode,
                           String ScriptTypeId,
                           String FileName,
                           String AccountId,
                           String fileImg,
                           String FileNote,
                           String FileContext,
                           String FileSize,
                           String FilePwd,
                           int ActionSum,
                           String UserScene,
                           String PhoneSize,
                           String SoftCode,
                           String SoftVersionCode,
                           boolean EnabledDown,
                           int NeedAccPoint, final OnBasicListener onBasicListener) {
        // The request is nested as head plus body(result, data). Each request method here builds
        // the same shape with its own bean classes before serialising it with Gson.
        UploadFileBean uploadFileBean = new UploadFileBean();

        UploadFileBean.HeadBean headBean = new UploadFileBean.HeadBean();
        // The command code is sent as a string in the head; the search methods use their own code,
        // and delFile and checkFile share another.
        headBean.setCmd("4001");
        headBean.setSession_id("000000000");
        // Timestamp is the current epoch milliseconds turned into a string, for example
        // 1700000000000 becomes "1700000000000".
        headBean.setTime_stamp(System.currentTimeMillis() + "");

        UploadFileBean.BodyBean.ResultBean resultBean = new UploadFileBean.BodyBean.ResultBean();
        // The request carries a result block preset to errcode "-1" and an empty message. Every
        // method in this class sends the same preset.
        resultBean.setErrcode("-1");
        resultBean.setErrmsg("");

        UploadFileBean.BodyBean.DataBean dataBean = new UploadFileBean.BodyBean.DataBean();
        dataBean.setScript_type_code(ScriptTypeCode);
        dataBean.setScript_name(FileName);
        dataBean.setAccount_id(AccountId);
        dataBean.setScript_type_id(ScriptTypeId);
        dataBean.setScript_img(fileImg);
        dataBean.setScript_note(FileNote);
        dataBean.setScript_context(FileContext);
        dataBean.setScript_size(FileSize);
        dataBean.setScript_pwd(FilePwd);
        dataBean.setScript_action_sum(ActionSum);
        dataBean.setUser_scene(UserScene);
        dataBean.setPhone_size(PhoneSize);
        dataBean.setSoft_code(SoftCode);
        dataBean.setSoft_version_code(SoftVersionCode);
        // The service takes the download flag as an int, so true is sent as 1 and false as 0.
        dataBean.setEnabled_down(EnabledDown ? 1 : 0);
        dataBean.setNeed_acc_point(NeedAccPoint);

        UploadFileBean.BodyBean bodyBean = new UploadFileBean.BodyBean();
        bodyBean.setData(dataBean);
        bodyBean.setResult(resultBean);

        uploadFileBean.setHead(headBean);
        uploadFileBean.setBody(bodyBean);

        // The URL is the share host plus "/script/add", and the body is the whole envelope as JSON
        // sent with a UTF-8 JSON media type. The result comes back only through the callback
        // below, so this method returns before the upload finishes.
        OkHttpUtils.postString().url(DataUtil.getHost(MyApp.getContext(), DataUtil.HOST_SHARE) + "/script/add")
                .content(new Gson().toJson(uploadFileBean))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A transport failure reports false with an empty message; checkFile is not
                // reached.
                if (onBasicListener != null) onBasicListener.result(false, "");
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.d(TAG, "onResponse:" + response);
                try {
                    // The chain getBody().getData().getScript_id() throws if any level is missing
                    // in the JSON. The catch below turns that into a false result.
                    ShareUpLoadResBean bean = new Gson().fromJson(response, ShareUpLoadResBean.class);
                    if (bean != null) {
                        String fileID = bean.getBody().getData().getScript_id();
                        // Upload is a two-step flow: the new file id goes straight into checkFile
                        // with the caller's listener. The caller's final (true, id) or false
                        // therefore comes from the checkFile request, not from this one.
                        checkFile(fileID, onBasicListener);
                    } else {
                        if (onBasicListener != null) onBasicListener.result(false, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (onBasicListener != null) onBasicListener.result(false, "");
                }
            }
        });
    }

    /**
     * 查询个人上传的文件列表
     *
     * @param AccountId        ID
     * @param onSearchListener 返回文件列表
     */
    public void searchSelfFile(String AccountId, final OnSearchListener onSearchListener) {
        // Lists the files posted under one account id by sending only the account filter to
        // "/script/qry". There are no paging or download filters.
        SearchFileBeanByMy searchFileByMyBean = new SearchFileBeanByMy();

        SearchFileBeanByMy.HeadBean headBean = new SearchFileBeanByMy.HeadBean();
        headBean.setCmd("4002");
        headBean.setSession_id("000000000");
        headBean.setTime_stamp(System.currentTimeMillis() + "");

        SearchFileBeanByMy.BodyBean.ResultBean resultBean = new SearchFileBeanByMy.BodyBean.ResultBean();
        resultBean.setErrcode("-1");
        resultBean.setErrmsg("");

        SearchFileBeanByMy.BodyBean.DataBean dataBean = new SearchFileBeanByMy.BodyBean.DataBean();
        dataBean.setAccount_id(AccountId);

        SearchFileBeanByMy.BodyBean bodyBean = new SearchFileBeanByMy.BodyBean();
        bodyBean.setData(dataBean);
        bodyBean.setResult(resultBean);

        searchFileByMyBean.setHead(headBean);
        searchFileByMyBean.setBody(bodyBean);

        OkHttpUtils.postString().url(DataUtil.getHost(MyApp.getContext(), DataUtil.HOST_SHARE) + "/script/qry")
                .content(new Gson().toJson(searchFileByMyBean))
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        if (onSearchListener != null) onSearchListener.result(null);
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            SearchFileBeanRes res = new Gson().fromJson(response, SearchFileBeanRes.class);
                            // The list is passed on as parsed, so it may be null if the response
                            // lacks script_list. A missing body or data level throws instead and
                            // is reported as null by the catch.
                            List<SearchFileBeanRes.BodyBean.DataBean.ScriptListBean> scriptList = res.getBody().getData().getScript_list();
                            if (onSearchListener != null) onSearchListener.result(scriptList);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (onSearchListener != null) onSearchListener.result(null);
                        }
                    }
                });
    }

    /**
     * 在本机上传的文件中，按动作ID查找文件ID
     * @param id 动作ID
     * @param onAutoIDListener 结果回调
     */
    public void searchByAutoID(String id,final OnAutoIDListener onAutoIDListener){
        // The account searched is the value of PhoneUtil.getIMEI, which is the same account that
        // shareAutoID uploads under. Only files posted from this device are searched.
        searchSelfFile(PhoneUtil.getIMEI(MyApp.getContext()), new OnSearchListener() {
            @Override
            public void result(List<SearchFileBeanRes.BodyBean.DataBean.ScriptListBean> list) {
                try {
                    String fileID = null;
                    // If searchSelfFile delivered null, the call on list throws, and the catch
                    // reports null. A caller cannot tell a failure from "no match".
                    Iterator<SearchFileBeanRes.BodyBean.DataBean.ScriptListBean> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        SearchFileBeanRes.BodyBean.DataBean.ScriptListBean item = iterator.next();
                        // Matches the script_type_id field, which shareAutoID fills from
                        // AutoBean.getAutoID. The first match wins, so with duplicate uploads only
                        // the id of the earliest listed entry is returned.
                        if (item.getScript_type_id().equals(id)) {
                            fileID = item.getScript_id();
                            break;
                        }
                    }
                    // fileID stays null when the loop finds no entry, so an empty list also yields
                    // null.
                    if (onAutoIDListener != null) onAutoIDListener.result(fileID);
                }catch (Exception e){
                    e.printStackTrace();
                    if (onAutoIDListener != null) onAutoIDListener.result(null);
                }
            }
        });
    }

    /**
     * 根据文件名和软件搜索文件
     * @param SoftCode 软件ID
     * @param FileName 文件名
     * @param onSearchListener 返回列表
     */
    public void searchFileByName(String SoftCode, String FileName, final OnSearchListener onSearchListener) {
        // Name search within one software code. It always asks for page 1 with 10 entries,
        // restricted to entries flagged downloadable and checked, with the "desc" value in
        // down_num.
        SearchFileBeanByName searchFileByNameBean = new SearchFileBeanByName();

        SearchFileBeanByName.HeadBean headBean = new SearchFileBeanByName.HeadBean();
        headBean.setCmd("4002");
        headBean.setSession_id("000000000");
        headBean.setTime_stamp(System.currentTimeMillis() + "");

        SearchFileBeanByName.BodyBean.ResultBean resultBean = new SearchFileBeanByName.BodyBean.ResultBean();
        resultBean.setErrcode("-1");
        resultBean.setErrmsg("");

        SearchFileBeanByName.BodyBean.DataBean dataBean = new SearchFileBeanByName.BodyBean.DataBean();
        dataBean.setSoft_code(SoftCode);
        dataBean.setScript_name(FileName);
        // These five settings are fixed, so the caller controls only the soft code and the name.
        dataBean.setEnabled_down(1);
        dataBean.setChecked_flag(1);
        dataBean.setPage_count(10);
        dataBean.setDown_num("desc");
        dataBean.setPage_no(1);

        SearchFileBeanByName.BodyBean bodyBean = new SearchFileBeanByName.BodyBean();
        bodyBean.setData(dataBean);
        bodyBean.setResult(resultBean);

        searchFileByNameBean.setHead(headBean);
        searchFileByNameBean.setBody(bodyBean);

        OkHttpUtils.postString().url(DataUtil.getHost(MyApp.getContext(), DataUtil.HOST_SHARE) + "/script/qry")
                .content(new Gson().toJson(searchFileByNameBean))
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        if (onSearchListener != null) onSearchListener.result(null);
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtil.d(TAG, "搜索：" + response);
                        try {
                            SearchFileBeanRes res = new Gson().fromJson(response, SearchFileBeanRes.class);
                            List<SearchFileBeanRes.BodyBean.DataBean.ScriptListBean> scriptList = res.getBody().getData().getScript_list();
                            if (onSearchListener != null) onSearchListener.result(scriptList);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (onSearchListener != null) onSearchListener.result(null);
                        }
                    }
                });
    }

    /**
     * 根据分类查找文件
     * @param SoftCode 软件ID
     * @param fileType 文件类型
     * @param pageNo 页码
     * @param onSearchListener 文件列表
     */
    public void searchFileByType(String SoftCode,String fileType,int pageNo, final OnSearchListener onSearchListener){
        // The literal "top" is treated as a pseudo-type and delegated to searchFileByTop with the
        // same page number. A null fileType throws here, before any request and outside any catch.
        if (fileType.equals("top")){
            searchFileByTop(SoftCode,pageNo,onSearchListener);
            return;
        }
        LogUtil.d(TAG,"fileType:"+fileType);
        SearchFileBeanByType searchFileByTypeBean = new SearchFileBeanByType();

        SearchFileBeanByType.HeadBean headBean = new SearchFileBeanByType.HeadBean();
        headBean.setCmd("4002");
        headBean.setSession_id("000000000");
        headBean.setTime_stamp(System.currentTimeMillis() + "");

        SearchFileBeanByType.BodyBean.ResultBean resultBean = new SearchFileBeanByType.BodyBean.ResultBean();
        resultBean.setErrcode("-1");
        resultBean.setErrmsg("");

        // Type search uses the caller's page number and a fixed size of 10 per page, and keeps the
        // downloadable, checked and "desc" filters used by the name search.
        SearchFileBeanByType.BodyBean.DataBean dataBean = new SearchFileBeanByType.BodyBean.DataBean();
        dataBean.setSoft_code(SoftCode);
        dataBean.setScript_type_code(fileType);
        dataBean.setPage_no(pageNo);
        dataBean.setEnabled_down(1);
        dataBean.setChecked_flag(1);
        dataBean.setPage_count(10);
        dataBean.setDown_num("desc");


        SearchFileBeanByType.BodyBean bodyBean = new SearchFileBeanByType.BodyBean();
        bodyBean.setData(dataBean);
        bodyBean.setResult(resultBean);

        searchFileByTypeBean.setHead(headBean);
        searchFileByTypeBean.setBody(bodyBean);

        // Logs the serialised request; the same JSON is built again for the content below.
        LogUtil.d(TAG,"请求："+new Gson().toJson(searchFileByTypeBean));

        OkHttpUtils.postString().url(DataUtil.getHost(MyApp.getContext(), DataUtil.HOST_SHARE) + "/script/qry")
                .content(new Gson().toJson(searchFileByTypeBean))
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        if (onSearchListener != null) onSearchListener.result(null);
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtil.d(TAG,"请求返回："+response);
                        try {
                            SearchFileBeanRes res = new Gson().fromJson(response, SearchFileBeanRes.class);
                            List<SearchFileBeanRes.BodyBean.DataBean.ScriptListBean> scriptList = res.getBody().getData().getScript_list();
                            // A null script_list makes size() throw here, so the listener gets
                            // null rather than a null list.
                            LogUtil.d(TAG,"查询结果条数："+scriptList.size());
                            if (onSearchListener != null) onSearchListener.result(scriptList);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (onSearchListener != null) onSearchListener.result(null);
                        }
                    }
                });
    }

    /**
     * 根据热度搜索文件
     * @param SoftCode 软件ID
     * @param pageNo 页码
     * @param onSearchListener 文件列表
     */
    public void searchFileByTop(String SoftCode,int pageNo,final OnSearchListener onSearchListener){
        // Same query as the type search but without any type filter and with 30 entries per page
        // instead of 10.
        SearchFileBeanByTop searchFileByTopBean = new SearchFileBeanByTop();

        SearchFileBeanByTop.HeadBean headBean = new SearchFileBeanByTop.HeadBean();
        headBean.setCmd("4002");
        headBean.setSession_id("000000000");
        headBean.setTime_stamp(System.currentTimeMillis() + "");

        SearchFileBeanByTop.BodyBean.ResultBean resultBean = new SearchFileBeanByTop.BodyBean.ResultBean();
        resultBean.setErrcode("-1");
        resultBean.setErrmsg("");

        SearchFileBeanByTop.BodyBean.DataBean dataBean = new SearchFileBeanByTop.BodyBean.DataBean();
        dataBean.setSoft_code(SoftCode);
        dataBean.setPage_no(pageNo);
        dataBean.setEnabled_down(1);
        dataBean.setChecked_flag(1);
        // Page size 30 here; searchFileByType uses 10, so page numbers mean different offsets in
        // the two methods.
        dataBean.setPage_count(30);
        dataBean.setDown_num("desc");


        SearchFileBeanByTop.BodyBean bodyBean = new SearchFileBeanByTop.BodyBean();
        bodyBean.setData(dataBean);
        bodyBean.setResult(resultBean);

        searchFileByTopBean.setHead(headBean);
        searchFileByTopBean.setBody(bodyBean);

        LogUtil.d(TAG,"请求："+new Gson().toJson(searchFileByTopBean));

        OkHttpUtils.postString().url(DataUtil.getHost(MyApp.getContext(), DataUtil.HOST_SHARE) + "/script/qry")
                .content(new Gson().toJson(searchFileByTopBean))
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        if (onSearchListener != null) onSearchListener.result(null);
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtil.d(TAG,"请求返回："+response);
                        try {
                            SearchFileBeanRes res = new Gson().fromJson(response, SearchFileBeanRes.class);
                            List<SearchFileBeanRes.BodyBean.DataBean.ScriptListBean> scriptList = res.getBody().getData().getScript_list();
                            LogUtil.d(TAG,"查询结果条数："+scriptList.size());
                            if (onSearchListener != null) onSearchListener.result(scriptList);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (onSearchListener != null) onSearchListener.result(null);
                        }
                    }
                });
    }

    /**
     * 根据软件ID搜索所有文件
     * @param SoftCode 软件ID
     * @param pageNo 页码
     * @param onSearchListener 文件列表
     */
    public void searchFileByPackName(String SoftCode, int pageNo, final OnSearchListener onSearchListener) {
        // Lists all downloadable, checked files for one software code at the given page.
        SearchFileBean searchFileBean = new SearchFileBean();

        SearchFileBean.HeadBean headBean = new SearchFileBean.HeadBean();
        headBean.setCmd("4002");
        headBean.setSession_id("000000000");
        headBean.setTime_stamp(System.currentTimeMillis() + "");

        SearchFileBean.BodyBean.ResultBean resultBean = new SearchFileBean.BodyBean.ResultBean();
        resultBean.setErrcode("-1");
        resultBean.setErrmsg("");

        // Unlike the other searches, neither page_count nor down_num is set, so the server's own
        // defaults apply to page size and order.
        SearchFileBean.BodyBean.DataBean dataBean = new SearchFileBean.BodyBean.DataBean();
        dataBean.setSoft_code(SoftCode);
        dataBean.setPage_no(pageNo);
        dataBean.setEnabled_down(1);
        dataBean.setChecked_flag(1);

        SearchFileBean.BodyBean bodyBean = new SearchFileBean.BodyBean();
        bodyBean.setData(dataBean);
        bodyBean.setResult(resultBean);

        searchFileBean.setHead(headBean);
        searchFileBean.setBody(bodyBean);

        OkHttpUtils.postString().url(DataUtil.getHost(MyApp.getContext(), DataUtil.HOST_SHARE) + "/script/qry")
                .content(new Gson().toJson(searchFileBean))
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        if (onSearchListener != null) onSearchListener.result(null);
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtil.d(TAG, "查询：" + response);
                        try {
                            SearchFileBeanRes res = new Gson().fromJson(response, SearchFileBeanRes.class);
                            List<SearchFileBeanRes.BodyBean.DataBean.ScriptListBean> scriptList = res.getBody().getData().getScript_list();
                            if (onSearchListener != null) onSearchListener.result(scriptList);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (onSearchListener != null) onSearchListener.result(null);
                        }
                    }
                });
    }

    /**
     * Asks "/script/manager" to delete one file by sending action code "del" with the file id.
     */
    public void delFile(String FileId, final OnBasicListener onBasicListener){
        AdminFileBean delFileBean = new AdminFileBean();

        AdminFileBean.HeadBean headBean = new AdminFileBean.HeadBean();
        headBean.setCmd("4003");
        headBean.setSession_id("000000000");
        headBean.setTime_stamp(System.currentTimeMillis() + "");

        AdminFileBean.BodyBean.ResultBean resultBean = new AdminFileBean.BodyBean.ResultBean();
        resultBean.setErrcode("-1");
        resultBean.setErrmsg("");

        AdminFileBean.BodyBean.DataBean dataBean = new AdminFileBean.BodyBean.DataBean();
        dataBean.setAction_code("del");
        // The id list field is filled with the single id passed in.
        dataBean.setScript_id_list(FileId);

        AdminFileBean.BodyBean bodyBean = new AdminFileBean.BodyBean();
        bodyBean.setData(dataBean);
        bodyBean.setResult(resultBean);

        delFileBean.setHead(headBean);
        delFileBean.setBody(bodyBean);

        OkHttpUtils.postString().url(DataUtil.getHost(MyApp.getContext(), DataUtil.HOST_SHARE) + "/script/manager")
                .content(new Gson().toJson(delFileBean))
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        if (onBasicListener != null) onBasicListener.result(false,"");
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        // Any response that reaches onResponse counts as success; the body is not
                        // parsed. Only a transport error yields false.
                        if (onBasicListener != null) onBasicListener.result(true,"");
                    }
                });
    }

    /**
     * Download is two requests in order: noteFile records the download for the account, and only
     * when it reports success is the file fetched from "/script/getscript".
     */
    public void downFile(String AccountId,String FileId,final OnDownListener onDownListener){
        noteFile(AccountId,FileId, new OnBasicListener() {
            @Override
            public void result(boolean b, String msg) {
                // The download request is built inside the callback, so it is sent only after
                // noteFile's request has completed.
                if (b){
                    DownloadFileBean downloadFileBean = new DownloadFileBean();

                    DownloadFileBean.HeadBean headBean = new DownloadFileBean.HeadBean();
                    headBean.setCmd("4005");
                    headBean.setSession_id("000000000");
                    headBean.setTime_stamp(System.currentTimeMillis() + "");

                    DownloadFileBean.BodyBean.ResultBean resultBean = new DownloadFileBean.BodyBean.ResultBean();
                    resultBean.setErrcode("-1");
                    resultBean.setErrmsg("");

                    DownloadFileBean.BodyBean.DataBean dataBean = new DownloadFileBean.BodyBean.DataBean();
                    // The fetch carries only the file id; the account is sent only in the earlier
                    // noteFile call.
                    dataBean.setScript_id(FileId);

                    DownloadFileBean.BodyBean bodyBean = new DownloadFileBean.BodyBean();
                    bodyBean.setData(dataBean);
                    bodyBean.setResult(resultBean);

                    downloadFileBean.setHead(headBean);
                    downloadFileBean.setBody(bodyBean);

                    OkHttpUtils.postString().url(DataUtil.getHost(MyApp.getContext(), DataUtil.HOST_SHARE) + "/script/getscript")
                            .content(new Gson().toJson(downloadFileBean))
                            .mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e) {
                                    if (onDownListener != null) onDownListener.result(null);
                                    e.printStackTrace();
                                }

                                @Override
                                public void onResponse(String response) {
                                    LogUtil.d(TAG, "下载：" + response);
                                    try {
                                        DownloadFileBeanRes res = new Gson().fromJson(response, DownloadFileBeanRes.class);
                                        // The download response holds a script list, which is
                                        // handed over as is. Parsing or structure errors become
                                        // null through the catch.
                                        List<DownloadFileBeanRes.BodyBean.DataBean.ScriptListBean> scriptList = res.getBody().getData().getScript_list();
                                        if (onDownListener != null) onDownListener.result(scriptList);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        if (onDownListener != null) onDownListener.result(null);
                                    }
                                }
                            });
                }else {
                    // If noteFile fails, no download request is sent and the listener gets null,
                    // the same value as a failed download.
                    if (onDownListener != null) onDownListener.result(null);
                }
            }
        });
    }

    /**
     * Posts the account and file id to "/script/recordscript". Like delFile, success means only
     * that a response arrived.
     */
    public void noteFile(String AccountId,String FileId,final OnBasicListener onBasicListener){
        NoteFileBean noteFileBean = new NoteFileBean();

        NoteFileBean.HeadBean headBean = new NoteFileBean.HeadBean();
        headBean.setCmd("4004");
        headBean.setSession_id("000000000");
        headBean.setTime_stamp(System.currentTimeMillis() + "");

        NoteFileBean.BodyBean.ResultBean resultBean = new NoteFileBean.BodyBean.ResultBean();
        resultBean.setErrcode("-1");
        resultBean.setErrmsg("");

        NoteFileBean.BodyBean.DataBean dataBean = new NoteFileBean.BodyBean.DataBean();
        dataBean.setAccount_id(AccountId);
        dataBean.setScript_id(FileId);

        NoteFileBean.BodyBean bodyBean = new NoteFileBean.BodyBean();
        bodyBean.setData(dataBean);
        bodyBean.setResult(resultBean);

        noteFileBean.setHead(headBean);
        noteFileBean.setBody(bodyBean);

        OkHttpUtils.postString().url(DataUtil.getHost(MyApp.getContext(), DataUtil.HOST_SHARE) + "/script/recordscript")
                .content(new Gson().toJson(noteFileBean))
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        if (onBasicListener != null) onBasicListener.result(false,"");
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        if (onBasicListener != null) onBasicListener.result(true,"");
                    }
                });
    }

    /**
     * Builds a masked display name from a uid. It removes every occurrence of "fengclick", then
     * keeps at most the last four remaining characters after "***". For example, "ab123456"
     * becomes "***3456" and "abc" becomes "***abc". A null uid throws.
     */
    public String getUserName(String uid){
        String name = uid.replace("fengclick","");
        // Names of exactly four characters or fewer are shown whole after the mask.
        if (name.length() > 4){
            return "***"+name.substring(name.length()-4,name.length());
        }else {
            return "***"+name;
        }
    }

    /**
     * Uploads an AutoBean through upLoadFile and reports the outcome with toasts instead of a
     * callback. Exceptions thrown while gathering the fields show the read-error toast.
     */
    public void shareAutoID(AutoBean mAutoBean){
        try {
            // The local file is used only for its size; the content sent is the Gson JSON of the
            // bean itself.
            File infoFile = FileUtils.getLocalAutoFile(mAutoBean);
            String context = new Gson().toJson(mAutoBean);
            String account = PhoneUtil.getIMEI(MyApp.getContext());
            String size = FileUtils.getFileSize(infoFile);
            // The action count is the size of the bean's action list; a null list throws and ends
            // in the read-error toast.
            int sum = mAutoBean.getActionList().size();
            String softCode = MyApp.getContext().getPackageName();
            String softVersion = PhoneUtil.getAPPVersion();
            // Argument order maps getAutoType to the type code and getAutoID to the type id.
            // searchByAutoID later matches on that type id. Image, password, scene and phone size
            // are sent empty, with download enabled and zero points.
            ShareSDK.getInstance().upLoadFile(mAutoBean.getAutoType(), mAutoBean.getAutoID(), mAutoBean.getAutoName(), account,"",
                    mAutoBean.getAutoRemark(), context, size, "", sum, "",
                    "", softCode, softVersion,true,0, new OnBasicListener() {
                        @Override
                        public void result(boolean b, String result) {
                            // A true result arrives only after both the add request and the
                            // checkFile request succeed.
                            if (b) {
                                ClickUtils.onlyVibrate(MyApp.getContext());
                                ToastUtil.success("上传成功！");
                            } else {
                                ToastUtil.err("上传失败！");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.err("读取数据错误！");
        }
    }

    /**
     * Sends action code "checked" for one file id to "/script/manager". upLoadFile calls this
     * right after a successful add.
     */
    public void checkFile(String FileID,final OnBasicListener onBasicListener){
        AdminFileBean checkFileBean = new AdminFileBean();

        AdminFileBean.HeadBean headBean = new AdminFileBean.HeadBean();
        headBean.setCmd("4003");
        headBean.setSession_id("000000000");
        headBean.setTime_stamp(System.currentTimeMillis() + "");

        AdminFileBean.BodyBean.ResultBean resultBean = new AdminFileBean.BodyBean.ResultBean();
        resultBean.setErrcode("-1");
        resultBean.setErrmsg("");

        AdminFileBean.BodyBean.DataBean dataBean = new AdminFileBean.BodyBean.DataBean();
        dataBean.setAction_code("checked");
        dataBean.setScript_id_list(FileID);

        AdminFileBean.BodyBean bodyBean = new AdminFileBean.BodyBean();
        bodyBean.setData(dataBean);
        bodyBean.setResult(resultBean);

        checkFileBean.setHead(headBean);
        checkFileBean.setBody(bodyBean);

        OkHttpUtils.postString().url(DataUtil.getHost(MyApp.getContext(), DataUtil.HOST_SHARE) + "/script/manager")
                .content(new Gson().toJson(checkFileBean))
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        if (onBasicListener != null) onBasicListener.result(false,"");
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        // On success the message slot carries the file id passed in, which is how
                        // upLoadFile's caller receives the new id.
                        if (onBasicListener != null) onBasicListener.result(true,FileID);
                    }
                });
    }

    /**
     * 上传动作文件
     */
    public void upLoadAutoFile(AutoBean autoBean,final OnBasicListener onBasicListener){
        // Stores the AutoBean's JSON on the backup endpoint "/bak/bakinfo". On success it returns,
        // through the listener, the file name that downAutoFile needs in order to fetch it again.
        try {
            String context = new Gson().toJson(autoBean);
            // The back id joins the PhoneUtil.getIMEI value and the auto id with an underscore.
            String backID = PhoneUtil.getIMEI(MyApp.getContext()) + "_" + autoBean.getAutoID();
            // The file name puts the "mouseatfile_" marker between the same two parts. For device
            // value "D" and auto id "7" this gives "D_mouseatfile_7", which is the key returned on
            // success.
            String fileName = PhoneUtil.getIMEI(MyApp.getContext()) + "_" + "mouseatfile_" + autoBean.getAutoID();
            String remark = "" + autoBean.getAutoName();
            UpdateBean updateBean = new UpdateBean();

            UpdateBean.HeadBean headBean = new UpdateBean.HeadBean();
            headBean.setCmd("1001");
            headBean.setSession_id("000000000");
            headBean.setTime_stamp(System.currentTimeMillis() + "");

            UpdateBean.BodyBean.ResultBean resultBean = new UpdateBean.BodyBean.ResultBean();
            resultBean.setErrcode("-1");
            resultBean.setErrmsg("");

            UpdateBean.BodyBean.DataBean dataBean = new UpdateBean.BodyBean.DataBean();
            dataBean.setBack_id(backID);
            // The account is the app's package name, not the device value; downAutoFile sends the
            // same package name, so both calls address the same account.
            dataBean.setAccount_id(MyApp.getContext().getPackageName());
            dataBean.setFile_name(fileName);
            dataBean.setFile_note("动作分享二维码");
            dataBean.setFile_context(context);
            // The soft code is a fixed literal here, while shareAutoID sends the package name as
            // its soft code.
            dataBean.setSoft_code("XY003");
            dataBean.setSoft_version_code(PhoneUtil.getAPPVersion()+"");
            dataBean.setEnabled_down(1);
            dataBean.setNeed_acc_point(0);
            dataBean.setRemark(remark);

            UpdateBean.BodyBean bodyBean = new UpdateBean.BodyBean();
            bodyBean.setData(dataBean);
            bodyBean.setResult(resultBean);

            updateBean.setHead(headBean);
            updateBean.setBody(bodyBean);

            OkHttpUtils.postString().url(DataUtil.getHost(MyApp.getContext(), DataUtil.HOST_SHARE) + "/bak/bakinfo")
                    .content(new Gson().toJson(updateBean))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    e.printStackTrace();
                    if (onBasicListener != null)onBasicListener.result(false,"");
                }

                @Override
                public void onResponse(String response) {
                    // Success again means only that a response arrived. The name built above is
                    // returned whatever the server replied.
                    if (onBasicListener != null)onBasicListener.result(true, fileName);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            if (onBasicListener != null) onBasicListener.result(false,"");
        }
    }

    /**
     * Fetches backups stored by upLoadAutoFile, looking them up by package-name account and the
     * given file name at "/bak/getbak".
     */
    public void downAutoFile(String FileName,final OnShareDataListener onShareDataListener){
        FindDataBean findDataBean = new FindDataBean();

        FindDataBean.HeadBean headBean = new FindDataBean.HeadBean();
        headBean.setCmd("1001");
        headBean.setSession_id("000000000");
        headBean.setTime_stamp(System.currentTimeMillis() + "");

        FindDataBean.BodyBean.ResultBean resultBean = new FindDataBean.BodyBean.ResultBean();
        resultBean.setErrcode("-1");
        resultBean.setErrmsg("");

        FindDataBean.BodyBean.DataBean dataBean = new FindDataBean.BodyBean.DataBean();
        // Must match the account set in upLoadAutoFile, or the lookup targets a different account.
        dataBean.setAccount_id(MyApp.getContext().getPackageName());
        dataBean.setFile_name(FileName);

        FindDataBean.BodyBean bodyBean = new FindDataBean.BodyBean();
        bodyBean.setData(dataBean);
        bodyBean.setResult(resultBean);

        findDataBean.setHead(headBean);
        findDataBean.setBody(bodyBean);

        OkHttpUtils.postString().url(DataUtil.getHost(MyApp.getContext(), DataUtil.HOST_SHARE) + "/bak/getbak")
                .content(new Gson().toJson(findDataBean))
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                if (onShareDataListener != null) onShareDataListener.result(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    FindDataResBean resBean = new Gson().fromJson(response, FindDataResBean.class);
                    // The back-list is passed on as parsed and may be null if the field is absent.
                    // A missing body or data level throws and is reported as null in the catch.
                    List<FindDataResBean.BodyBean.DataBean.BacklistBean> backlistBeans = resBean.getBody().getData().getBacklist();
                    onShareDataListener.result(backlistBeans);
                }catch (Exception e){
                    e.printStackTrace();
                    onShareDataListener.result(null);
                }
            }
        });
    }

}
