/*
 * DialogFragment whose whole content is a TwLoginByPhoneNunView_tencent, built from the host
 * activity and this fragment and made anew on every onCreateView.
 */
package com.eltator.gamesdk.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.*;

import com.eltator.gamesdk.login.TwLoginByPhoneNunView_tencent;

/** 手机号登录对话框 */
public class TwLoginMobileBaseDialog extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new TwLoginByPhoneNunView_tencent(getActivity(), this);
    }
}
