/*
 * Builds a fragment that shows a title line above a WebView filling the rest of the height. The
 * factories put url, title and hideOpView into the arguments Bundle, and onCreateView reads url
 * and title back from it when the view is made.
 */
package com.huawei.it.xinsheng.lib.publics.widget.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.it.xinsheng.lib.publics.publics.base.AppBaseFragment;

/**
 * A web page under its title.
 */
public class ShowWebFragment extends AppBaseFragment {

    public static ShowWebFragment newInstance(String url, String title, boolean hideOpView) {
        ShowWebFragment fragment = new ShowWebFragment();
        fragment.setArguments(args(url, title, hideOpView));
        return fragment;
    }

    public static ShowWebFragment createWithTitleOnly(String url, String title) {
        return newInstance(url, title, true);
    }

    protected static Bundle args(String url, String title, boolean hideOpView) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        args.putBoolean("hideOpView", hideOpView);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getActivity());
        // Expects the fragment to come from newInstance or createWithTitleOnly, whose arguments
        // carry the keys read here.
        title.setText(getArguments().getString("title"));
        WebView webView = new WebView(getActivity());
        webView.loadUrl(getArguments().getString("url"));
        root.addView(title);
        // Height 0 with weight 1 gives the WebView all vertical space left after the title,
        // whatever the title's height.
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }
}
