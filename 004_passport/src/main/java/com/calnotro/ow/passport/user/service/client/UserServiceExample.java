/*
 * Shows a two-step use of the user service client from the command line: register an account, then
 * fetch it by the same login phone, printing each answer's code, message and content.
 */
package com.calnotro.ow.passport.user.service.client;

import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.common.web.ReturnMessageBean;
import com.calnotro.ow.passport.user.service.bean.UserInfoQueryRequestBean;
import com.calnotro.ow.passport.user.service.bean.UserRegAddRequestBean;

import java.util.Map;

/**
 * Example of the user service client: registers a user (login phone from the first argument) and
 * reads the account back.
 */
public class UserServiceExample {

    public static void main(String[] args) {
        UserServiceClient client = new UserServiceClient();
        UserRegAddRequestBean reg = new UserRegAddRequestBean();
        // The login phone comes from the first argument when one is given, else from a fixed
        // default, so runs without arguments all try to register the same phone.
        reg.setUserLoginPhone(args.length > 0 ? args[0] : "13900000001");
        reg.setUserName("Zhang San");
        reg.setUserPwd("secret");
        ReturnMessageBean added = client.addUserReg(reg);
        System.out.println("addUserReg: " + added.getCode() + " " + added.getMessage() + " " + added.getContent());

        UserInfoQueryRequestBean query = new UserInfoQueryRequestBean();
        // Queries by the phone stored on the registration bean, so both calls always use the same
        // value whichever way it was chosen.
        query.setUserLoginPhone(reg.getUserLoginPhone());
        ReturnMessageBean found = client.getUserInfo(query);
        // Content is turned into JSON text before printing, while the first print relies on the
        // content's own string form.
        System.out.println("getUserInfo: " + found.getCode() + " " + found.getMessage() + " " + JsonKit.toJson(found.getContent()));
    }
}
