// Stand-in for the MiCO SDK's EasyLinkCallBack: told the result of starting or stopping EasyLink.
package io.synevia.easylink.helper;

public interface EasyLinkCallBack {
    void onSuccess(int code, String message);

    void onFailure(int code, String message);
}
