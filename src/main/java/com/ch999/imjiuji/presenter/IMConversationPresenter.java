/*
 * Fetches conversation history and a user's info through IMChatHelper and hands each outcome to an
 * IMConversationView callback. Failures are logged and passed on as the exception's localized
 * message. Fetched user info is also saved in IMUserInfoCache.
 */
package com.ch999.imjiuji.presenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beetle.bauhinia.helper.IMHelper;
import com.ch999.imjiuji.helper.IMChatHelper;
import com.ch999.imjiuji.model.IMMyConversation;
import com.ch999.imjiuji.realm.object.IMUserInfo;
import com.ch999.jiujibase.util.ResponseCallback;
import com.scorpio.baselib.http.callback.RequestCallback;
import log.Logger;

import java.util.List;

import okhttp3.Call;

import cache.IMUserInfoCache;

public class IMConversationPresenter {

    /**
     * Each load method reports through its own pair of callbacks: one pair for conversations, one
     * for user info.
     */
    public interface IMConversationView {
        void onUserInfoLoaded(IMUserInfo result);

        void onUserInfoFailed(String errorMsg);

        void onConversationsLoaded(List<IMMyConversation> list);

        void onConversationsFailed(String errorMsg);
    }

    private Context context;
    private IMChatHelper imHelper;
    private IMConversationView view;

    public IMConversationPresenter(Context context, IMConversationView view) {
        this.context = context;
        // The helper is built from the same context that is later given to each ResponseCallback.
        imHelper = new IMChatHelper(context);
        this.view = view;
    }

    public void loadConversations() {
        imHelper.getHistoryConversations(new ResponseCallback<List<IMMyConversation>>(context, new RequestCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception error, int id) {
                Logger.log(IMHelper.IMOA_LOG_TAG, "getHistoryConvFail:" + error.getLocalizedMessage());
                // getLocalizedMessage may return null, so the view must accept a null error
                // message.
                view.onConversationsFailed(error.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NonNull Object result, @Nullable String rawString, @Nullable String date, int id) {
                Logger.log(IMHelper.IMOA_LOG_TAG, "getHistoryConvSucc:" + rawString);
                // The result arrives as Object and is cast unchecked to a raw List, so the helper
                // must deliver IMMyConversation elements for the view to read them.
                view.onConversationsLoaded((List) result);
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo(String username, String groupname) {
        imHelper.getUserInfoByUsername(context, username, groupname, new ResponseCallback<IMUserInfo>(context, new RequestCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception error, int id) {
                Logger.log(IMHelper.IMOA_LOG_TAG, "getUserInfoByUsernameFail:" + error.getLocalizedMessage());
                view.onUserInfoFailed(error.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NonNull Object result, @Nullable String rawString, @Nullable String date, int id) {
                Logger.log(IMHelper.IMOA_LOG_TAG, "getUserInfoByUsernameSucc:" + rawString);
                IMUserInfo info = (IMUserInfo) result;
                // The view is told before the info is cached, so it already has the info even if
                // saving it then throws.
                view.onUserInfoLoaded(info);
                IMUserInfoCache.getInstance().saveUserInfo(info);
            }
        });
    }
}
