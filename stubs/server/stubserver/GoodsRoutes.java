/*
 * Each route first resolves the caller's project through Store.memberProject, then finds notices
 * and receipts by linear scans of the store's lists, so records of other projects never match. A
 * receipt moves through the integer states 4 (with the receiver), 1 (awaiting recheck), 2
 * (awaiting check) and 3 (completed). Every state change goes through move, which marks the
 * receipt's open to-dos done before adding one for whoever acts next. A notice's received amount
 * and its cancel-or-end action are computed on each request from its receipts, and only completed
 * receipts count toward the amount. Material types, units and fee items are kept per project under
 * the project guid plus the kind, and are seeded with the system items the first time any route
 * reads them.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of the stand-in server for materials notices and receipts (issues 9, 10), over the
 * {@link Store}: notices (list by state, create, detail, change, cancel or end, progress), the
 * material types, units and fee items of a project, the inbox, receipts (create with photos,
 * detail, change, submit, recheck, check, revoke, delete, reject) and the recheck and check
 * queues, and the user's delivery log of receipts. Answers are the shapes of GetGoodsLogBean,
 * GetGoodsLogDetailsBean, GetGoodsBean, GetGoodsProgressBean, GetGoodsDetailsBean (and its
 * subset PutGoodsDetailsBean), PutGoodsBean, GoodsTypeBean, GoodsUtilBean, PriceProjectListBean
 * and CommonBean. The Cloud tab's to-dos ("delivery", "delivery_recheck", "delivery_check")
 * follow the notices and receipts.
 */
final class GoodsRoutes {

    /** The lists are paged by 10 rows; a shorter page is the last. */
    private static final int PAGE = 10;

    /** The items a project starts with, per kind; they can be neither renamed nor deleted. */
    private static final Map<String, List<String>> SYSTEM_ITEMS = new LinkedHashMap<>();

    static {
        SYSTEM_ITEMS.put("cat", Arrays.asList("钢材", "水泥", "砂石", "木材"));
        SYSTEM_ITEMS.put("unit", Arrays.asList("吨", "立方米", "根", "袋"));
        SYSTEM_ITEMS.put("fee", Arrays.asList("材料费", "运输费"));
    }

    private GoodsRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        // Notices of the project in progress ("list") or ended ("over"), newest first.
        server.route("api/goods/look/list/v5", call -> {
            Store.Project project = Store.memberProject(store, call);
            if (project == null) {
                return Store.fail(404, "您不在该项目中");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.GoodsNotice notice : notices(store, project, call.get("state"))) {
                String received = number(received(store, notice));
                Map<String, Object> publicX = new LinkedHashMap<>();
                publicX.put("goods_guid", notice.guid);
                publicX.put("goods_user_guid", notice.creatorGuid);
                publicX.put("goods_user_name", Store.userName(store, notice.creatorGuid));
                publicX.put("goods_number", notice.number);
                publicX.put("create_time", notice.createTime);
                publicX.put("count_num", notice.count);
                publicX.put("received_num", received);
                Map<String, Object> mobile = new LinkedHashMap<>();
                mobile.put("title", notice.detail);
                mobile.put("status", status(store, notice));
                mobile.put("received", received + "/" + notice.count + notice.unit);
                mobile.put("action", action(store, notice));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("public", publicX);
                row.put("mobile", mobile);
                rows.add(row);
            }
            return Store.page(rows, call.getInt("page", 1), PAGE, "暂无收货通知单");
        });

        // The inbox: the notices the user receives, rechecks or checks, in progress ("list") or ended ("over").
        server.route("api/goods/delivery/list", call -> {
            Store.Project project = Store.memberProject(store, call);
            if (project == null) {
                return Store.fail(404, "您不在该项目中");
            }
            String userGuid = call.get("user_guid");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.GoodsNotice notice : notices(store, project, call.get("state"))) {
                if (!Arrays.asList(notice.receiverGuid, notice.recheckGuid, notice.checkGuid).contains(userGuid)) {
                    continue;
                }
                String received = number(received(store, notice));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("create_time", notice.createTime);
                row.put("goods_guid", notice.guid);
                row.put("title", notice.detail);
                row.put("received", received + "/" + notice.count + notice.unit);
                row.put("count_num", notice.count);
                row.put("received_num", received);
                row.put("delivery_guid", notice.receiverGuid);
                row.put("delivery_name", Store.userName(store, notice.receiverGuid));
                row.put("goods_number", notice.number);
                rows.add(row);
            }
            return Store.page(rows, call.getInt("page", 1), PAGE, "暂无收货通知单");
        });

        server.route("api/goods/look/create.html", call -> {
            Store.Project project = Store.memberProject(store, call);
            if (project == null) {
                return Store.fail(404, "您不在该项目中");
            }
            if (!manages(project, call.get("user_guid"))) {
                return Store.fail(403, "您没有发起通知单的权限");
            }
            Store.GoodsNotice notice = new Store.GoodsNotice();
            String invalid = fill(notice, project, call);
            if (invalid != null) {
                return Store.fail(400, invalid);
            }
            notice.guid = Store.newGuid();
            notice.projectGuid = project.guid;
            notice.creatorGuid = call.get("user_guid");
            notice.createTime = now();
            int count = 1;
            for (Store.GoodsNotice other : store.goodsNotices) {
                count += project.guid.equals(other.projectGuid) ? 1 : 0;
            }
            notice.number = String.format("SH%s%03d", new SimpleDateFormat("yyyyMMdd").format(new Date()), count);
            store.goodsNotices.add(notice);
            todo(store, "delivery", notice.receiverGuid, notice.projectGuid, notice.guid);
            return Store.answer(200, "创建成功", null);
        });

        server.route("api/goods/look/detail", call -> {
            Store.Project project = Store.memberProject(store, call);
            Store.GoodsNotice notice = notice(store, project, call.get("goods_guid"));
            if (notice == null) {
                return Store.fail(404, "通知单不存在");
            }
            String userGuid = call.get("user_guid");
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("type", notice.type);
            content.put("detail", notice.detail);
            content.put("unit", notice.unit);
            content.put("number", notice.count);
            content.put("price", notice.price);
            content.put("carriage", notice.carriage);
            content.put("user", Store.userName(store, notice.receiverGuid));
            content.put("user_guid", notice.receiverGuid);
            content.put("recheck", Store.userName(store, notice.recheckGuid));
            content.put("recheck_guid", notice.recheckGuid);
            content.put("check", Store.userName(store, notice.checkGuid));
            content.put("check_guid", notice.checkGuid);
            content.put("supplier", notice.supplier);
            content.put("sup_tel", notice.supTel);
            content.put("driver", notice.driver);
            content.put("car_license", notice.carLicense);
            content.put("is_change", "list".equals(notice.state) && changes(project, notice, userGuid));
            content.put("is_submit", "list".equals(notice.state) && userGuid.equals(notice.receiverGuid));
            return Store.ok(content);
        });

        server.route("api/goods/look/change.html", call -> {
            Store.Project project = Store.memberProject(store, call);
            Store.GoodsNotice notice = notice(store, project, call.get("goods_guid"));
            if (notice == null) {
                return Store.fail(404, "通知单不存在");
            }
            if (!"list".equals(notice.state) || !changes(project, notice, call.get("user_guid"))) {
                return Store.fail(403, "您不能修改该通知单");
            }
            String receiver = notice.receiverGuid;
            String invalid = fill(notice, project, call);
            if (invalid != null) {
                return Store.fail(400, invalid);
            }
            if (!receiver.equals(notice.receiverGuid)) {
                close(store, "delivery", notice.guid);
                todo(store, "delivery", notice.receiverGuid, notice.projectGuid, notice.guid);
            }
            return Store.answer(200, "修改成功", null);
        });

        // Ends a notice (_method put), or cancels one that nothing was received for (_method delete).
        server.route("api/goods/look/over", call -> {
            Store.Project project = Store.memberProject(store, call);
            Store.GoodsNotice notice = notice(store, project, call.get("goods_guid"));
            if (notice == null) {
                return Store.fail(404, "通知单不存在");
            }
            if (!"list".equals(notice.state) || !changes(project, notice, call.get("user_guid"))) {
                return Store.fail(403, "您不能结束该通知单");
            }
            boolean cancel = "delete".equals(call.get("_method"));
            if (cancel && !action(store, notice).equals("撤销")) {
                return Store.fail(400, "该通知单已有收货记录，不能撤销");
            }
            notice.state = "over";
            notice.cancelled = cancel;
            close(store, "delivery", notice.guid);
            return Store.answer(200, cancel ? "撤销成功" : "结束成功", null);
        });

        // Receipts by plan_type: of one notice ("au", "de") in the state plan names; the
        // rechecker's ("re": 1 waiting, 2 done) or the checker's ("ch": 2 waiting, 3 done).
        server.route("api/goods/look/plan", call -> {
            Store.Project project = Store.memberProject(store, call);
            if (project == null) {
                return Store.fail(404, "您不在该项目中");
            }
            String userGuid = call.get("user_guid");
            String type = call.get("plan_type");
            int plan = call.getInt("plan", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = store.goodsReceipts.size() - 1; i >= 0; i--) {
                Store.GoodsReceipt receipt = store.goodsReceipts.get(i);
                Store.GoodsNotice notice = notice(store, project, receipt.noticeGuid);
                boolean listed;
                if (notice == null) {
                    listed = false;
                } else if ("re".equals(type)) {
                    listed = userGuid.equals(notice.recheckGuid) && (plan == 1 ? receipt.state == 1 : receipt.state == 2 || receipt.state == 3);
                } else if ("ch".equals(type)) {
                    listed = userGuid.equals(notice.checkGuid) && receipt.state == plan;
                } else {
                    listed = notice.guid.equals(call.get("goods_guid")) && receipt.state == plan;
                }
                if (listed) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("detail_guid", receipt.guid);
                    row.put("number", receipt.count);
                    row.put("unit", notice.unit);
                    row.put("title", notice.detail);
                    row.put("delivery_number", receipt.number);
                    row.put("plan", plan(receipt));
                    row.put("driver", receipt.driver);
                    row.put("add_time", receipt.addTime);
                    row.put("user", Store.userName(store, notice.receiverGuid));
                    row.put("user_guid", notice.receiverGuid);
                    row.put("recheck", Store.userName(store, notice.recheckGuid));
                    row.put("recheck_guid", notice.recheckGuid);
                    row.put("check", Store.userName(store, notice.checkGuid));
                    row.put("check_guid", notice.checkGuid);
                    rows.add(row);
                }
            }
            return Store.page(rows, call.getInt("page", 1), PAGE, "暂无收货记录");
        });


        // A receipt against a notice in progress, by its receiver, with at least three car photos.
        server.route("api/goods/delivery/create.html", call -> {
            Store.Project project = Store.memberProject(store, call);
            Store.GoodsNotice notice = notice(store, project, call.get("goods_guid"));
            if (notice == null || !"list".equals(notice.state)) {
                return Store.fail(404, "通知单不存在或已结束");
            }
            if (!call.get("user_guid").equals(notice.receiverGuid)) {
                return Store.fail(403, "您不是该通知单的收货人");
            }
            if (call.files.size() < 3 || call.getInt("num", 0) != call.files.size()) {
                return Store.fail(400, "车辆照片至少上传三张");
            }
            Store.GoodsReceipt receipt = new Store.GoodsReceipt();
            String invalid = fill(receipt, call);
            if (invalid != null) {
                return Store.fail(400, invalid);
            }
            // The app sends the address alone; with no geocoder here its coordinates stay 0, 0.
            receipt.lat = "0";
            receipt.lon = "0";
            receipt.guid = Store.newGuid();
            receipt.noticeGuid = notice.guid;
            receipt.number = String.format("SD%s%03d", new SimpleDateFormat("yyyyMMdd").format(new Date()), store.goodsReceipts.size() + 1);
            receipt.addTime = now();
            for (String url : call.files) {
                receipt.images.add(url.substring(url.lastIndexOf('/') + 1));
            }
            store.goodsReceipts.add(receipt);
            return Store.answer(200, "提交成功", null);
        });

        // One receipt; is_check tells whether the user may act on it as type says. The delivery
        // log asks for it at api/goods/driver/detail, with no type.
        StubServer.Route detail = call -> {
            Store.Project project = Store.memberProject(store, call);
            Store.GoodsReceipt receipt = receipt(store, call.get("detail_guid"));
            Store.GoodsNotice notice = receipt == null ? null : notice(store, project, receipt.noticeGuid);
            if (notice == null) {
                return Store.fail(404, "收货单不存在");
            }
            String userGuid = call.get("user_guid");
            String type = call.get("type");
            boolean acts = "delivery".equals(type) ? (receipt.state == 1 || receipt.state == 2)
                    && (userGuid.equals(notice.receiverGuid) || userGuid.equals(actor(notice, receipt.state)))
                    : "recheck".equals(type) ? userGuid.equals(notice.recheckGuid) && receipt.state == 1
                    : "check".equals(type) && userGuid.equals(notice.checkGuid) && receipt.state == 2;
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("type", notice.type);
            content.put("dateil", notice.detail);
            content.put("number", receipt.count);
            content.put("unit", notice.unit);
            content.put("price", receipt.price);
            content.put("price_total", total(receipt));
            content.put("carriage", receipt.carriage);
            content.put("supplier", receipt.supplier);
            content.put("driver", receipt.driver);
            content.put("car_license", receipt.carLicense);
            content.put("sup_tel", receipt.supTel);
            content.put("address", receipt.address);
            content.put("lat", receipt.lat);
            content.put("lon", receipt.lon);
            content.put("reject_cause", receipt.rejectCause);
            content.put("is_reject", !receipt.rejectCause.isEmpty());
            content.put("is_check", acts);
            List<Map<String, Object>> images = new ArrayList<>();
            for (String image : receipt.images) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("big_img", image);
                images.add(row);
            }
            content.put("img", images);
            Map<String, Object> process = new LinkedHashMap<>();
            process.put("delivery", person(store, notice.receiverGuid));
            process.put("recheck", person(store, notice.recheckGuid));
            process.put("check", person(store, notice.checkGuid));
            content.put("process", process);
            return Store.ok(content);
        };
        server.route("api/goods/detail", detail);
        server.route("api/goods/driver/detail", detail);

        // The delivery log: the receipts the user filed as receiver, newest first, type "plan"
        // those under way, "deplan" the completed ones.
        server.route("api/goods/driver/list", call -> {
            Store.Project project = Store.memberProject(store, call);
            if (project == null) {
                return Store.fail(404, "您不在该项目中");
            }
            boolean completed = "deplan".equals(call.get("type"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = store.goodsReceipts.size() - 1; i >= 0; i--) {
                Store.GoodsReceipt receipt = store.goodsReceipts.get(i);
                Store.GoodsNotice notice = notice(store, project, receipt.noticeGuid);
                if (notice != null && call.get("user_guid").equals(notice.receiverGuid) && (receipt.state == 3) == completed) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("detail_guid", receipt.guid);
                    row.put("title", notice.detail);
                    row.put("delivery_number", receipt.number);
                    row.put("create_time", receipt.addTime);
                    row.put("plan", plan(receipt));
                    row.put("delivery", Store.userName(store, notice.receiverGuid));
                    rows.add(row);
                }
            }
            return Store.page(rows, call.getInt("page", 1), PAGE, "暂无送货记录");
        });

        server.route("api/goods/delivery/change", call -> {
            Store.Project project = Store.memberProject(store, call);
            Store.GoodsReceipt receipt = receipt(store, call.get("detail_guid"));
            Store.GoodsNotice notice = receipt == null ? null : notice(store, project, receipt.noticeGuid);
            if (notice == null || receipt.state != 4 || !call.get("user_guid").equals(notice.receiverGuid)) {
                return Store.fail(403, "该收货单不能修改");
            }
            String invalid = fill(receipt, call);
            if (invalid != null) {
                return Store.fail(400, invalid);
            }
            return Store.answer(200, "修改成功", null);
        });

        step(server, "api/goods/delivery/commit_recheck", 4, 1, "提交成功");
        step(server, "api/goods/delivery/commit_check", 1, 2, "提交复核成功");
        step(server, "api/goods/delivery/audit", 2, 3, "审核完成");
        step(server, "api/goods/delivery/revocation", 1, 4, "撤销成功");
        step(server, "api/goods/delivery/delete", 4, 0, "删除成功");

        // The rechecker or checker returns a receipt waiting for them to its receiver, with a reason.
        server.route("api/goods/delivery/rejected", call -> {
            Store.Project project = Store.memberProject(store, call);
            Store.GoodsReceipt receipt = receipt(store, call.get("detail_guid"));
            Store.GoodsNotice notice = receipt == null ? null : notice(store, project, receipt.noticeGuid);
            if (notice == null || !call.get("user_guid").equals(actor(notice, receipt.state))
                    || receipt.state != 1 && receipt.state != 2) {
                return Store.fail(403, "该收货单不能驳回");
            }
            if (call.get("reject_cause").trim().isEmpty()) {
                return Store.fail(400, "请输入驳回理由");
            }
            move(store, notice, receipt, 4, call.get("reject_cause").trim());
            return Store.answer(200, "驳回成功", null);
        });

        items(server, "api/goods/cat/list", "cat", "type", "材料类型");
        items(server, "api/goods/unit/list", "unit", "unit", "材料单位");

        server.route("getpriceproject", call -> {
            List<Map<String, Object>> content = new ArrayList<>();
            for (Store.GoodsItem item : items(store, call.get("pro_guid"), "fee")) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("guid", item.guid);
                row.put("object_name", item.name);
                row.put("is_system", item.system ? "YES" : "NO");
                content.add(row);
            }
            return Store.ok(content);
        });

        // Adds a fee item, or renames the one price_pro_guid names.
        server.route("setpriceproject", call -> {
            Store.Project project = Store.memberProject(store, call);
            if (project == null) {
                return Store.fail(404, "您不在该项目中");
            }
            List<Store.GoodsItem> items = items(store, project.guid, "fee");
            String name = call.get("object_name").trim();
            if (name.isEmpty()) {
                return Store.fail(400, "请输入费用项目名称");
            }
            if (item(items, name) != null) {
                return Store.fail(400, "该费用项目已存在");
            }
            if (call.get("price_pro_guid").isEmpty()) {
                add(items, name);
                return Store.answer(200, "添加成功", null);
            }
            Store.GoodsItem item = item(items, call.get("price_pro_guid"));
            if (item == null || item.system) {
                return Store.fail(400, "该费用项目不可修改");
            }
            item.name = name;
            return Store.answer(200, "修改成功", null);
        });

        server.route("priceprojectdel", call -> {
            Store.Project project = Store.memberProject(store, call);
            if (project == null) {
                return Store.fail(404, "您不在该项目中");
            }
            List<Store.GoodsItem> items = items(store, project.guid, "fee");
            Store.GoodsItem item = item(items, call.get("price_pro_guid"));
            if (item == null || item.system) {
                return Store.fail(400, "该费用项目不可删除");
            }
            items.remove(item);
            return Store.answer(200, "删除成功", null);
        });
    }

    /**
     * The list and the writes of material types or units: a GET at path + "/v2", and a POST at
     * path that adds (no _method), renames (_method put, id, new name) or deletes (_method delete, id).
     */
    private static void items(StubServer server, String path, String kind, String field, String what) {
        Store store = server.store;
        server.route(path + "/v2", call -> {
            if (Store.memberProject(store, call) == null) {
                return Store.fail(404, "您不在该项目中");
            }
            List<Map<String, Object>> content = new ArrayList<>();
            for (Store.GoodsItem item : items(store, call.get("pro_guid"), kind)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", item.id);
                row.put(field, item.name);
                row.put("status", !item.system);
                content.add(row);
            }
            return Store.ok(content);
        });
        server.route(path, call -> {
            Store.Project project = Store.memberProject(store, call);
            if (project == null) {
                return Store.fail(404, "您不在该项目中");
            }
            List<Store.GoodsItem> items = items(store, project.guid, kind);
            String method = call.get("_method");
            String name = call.get(field).trim();
            if (!"delete".equals(method) && name.isEmpty()) {
                return Store.fail(400, "请输入" + what);
            }
            if (!"delete".equals(method) && item(items, name) != null) {
                return Store.fail(400, "该" + what + "已存在");
            }
            if (method.isEmpty()) {
                add(items, name);
                return Store.answer(200, "添加成功", null);
            }
            Store.GoodsItem item = item(items, call.get("id"));
            if (item == null || item.system) {
                return Store.fail(400, "该" + what + "为默认" + what + "，不可操作");
            }
            if ("delete".equals(method)) {
                items.remove(item);
                return Store.answer(200, "删除成功", null);
            }
            item.name = name;
            return Store.answer(200, "修改成功", null);
        });
    }


    /**
     * A receipt's step from one state to the next (0 deletes it), by the one whose turn it is:
     * the receiver submits and deletes; the rechecker forwards; the checker completes. A receipt
     * waiting for recheck or check is revoked (back to 4) by the one it waits for, or its receiver.
     */
    private static void step(StubServer server, String path, int from, int to, String done) {
        Store store = server.store;
        server.route(path, call -> {
            Store.Project project = Store.memberProject(store, call);
            Store.GoodsReceipt receipt = receipt(store, call.get("detail_guid"));
            Store.GoodsNotice notice = receipt == null ? null : notice(store, project, receipt.noticeGuid);
            boolean revoke = to == 4;
            String userGuid = call.get("user_guid");
            boolean turn = notice != null && (revoke ? receipt.state == 1 || receipt.state == 2 : receipt.state == from)
                    && (userGuid.equals(actor(notice, receipt.state)) || revoke && userGuid.equals(notice.receiverGuid));
            if (!turn) {
                return Store.fail(403, "该收货单当前不能进行此操作");
            }
            if (to == 0) {
                move(store, notice, receipt, 4, "");
                store.goodsReceipts.remove(receipt);
            } else {
                move(store, notice, receipt, to, "");
            }
            return Store.answer(200, done, null);
        });
    }

    /** Whose turn a receipt in this state is: the receiver's (4), the rechecker's (1), the checker's (2). */
    private static String actor(Store.GoodsNotice notice, int state) {
        return state == 1 ? notice.recheckGuid : state == 2 ? notice.checkGuid : notice.receiverGuid;
    }

    private static Map<String, Object> person(Store store, String userGuid) {
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("name", Store.userName(store, userGuid));
        return person;
    }

    /** count x unit price, when both are numbers. */
    private static String total(Store.GoodsReceipt receipt) {
        try {
            return number(Double.parseDouble(receipt.count) * Double.parseDouble(receipt.price));
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    private static Store.GoodsNotice notice(Store store, Store.Project project, String guid) {
        for (Store.GoodsNotice notice : store.goodsNotices) {
            if (project != null && notice.guid.equals(guid) && project.guid.equals(notice.projectGuid)) {
                return notice;
            }
        }
        return null;
    }

    /** The project's notices in this state, newest first. */
    private static List<Store.GoodsNotice> notices(Store store, Store.Project project, String state) {
        List<Store.GoodsNotice> notices = new ArrayList<>();
        for (Store.GoodsNotice notice : store.goodsNotices) {
            if (project.guid.equals(notice.projectGuid) && notice.state.equals(state)) {
                notices.add(0, notice);
            }
        }
        return notices;
    }

    /** Role codes 1 and 4 manage the project's notices, as does 7 for those it raised. */
    private static boolean manages(Store.Project project, String userGuid) {
        List<String> codes = ProjectRoutes.codes(project.members.get(userGuid));
        return codes.contains("1") || codes.contains("4") || codes.contains("7");
    }

    private static boolean changes(Store.Project project, Store.GoodsNotice notice, String userGuid) {
        List<String> codes = ProjectRoutes.codes(project.members.get(userGuid));
        return codes.contains("1") || codes.contains("4") || codes.contains("7") && userGuid.equals(notice.creatorGuid);
    }

    /** Copies a notice's fields from the request; the reason when one is missing or wrong. */
    private static String fill(Store.GoodsNotice notice, Store.Project project, StubServer.Call call) {
        String[] required = {"type", "detail", "unit", "number", "delivery_guid", "re_check_guid", "check_guid"};
        for (String field : required) {
            if (call.get(field).trim().isEmpty()) {
                return "通知单信息不完整";
            }
        }
        for (String field : new String[]{"delivery_guid", "re_check_guid", "check_guid"}) {
            if (!project.members.containsKey(call.get(field))) {
                return "所选人员不在该项目中";
            }
        }
        try {
            if (Double.parseDouble(call.get("number")) <= 0) {
                return "材料数量应大于0";
            }
        } catch (NumberFormatException e) {
            return "材料数量应为数字";
        }
        notice.type = call.get("type").trim();
        notice.detail = call.get("detail").trim();
        notice.unit = call.get("unit").trim();
        notice.count = call.get("number").trim();
        notice.price = call.get("price_total").trim();
        notice.carriage = call.get("carriage_total").trim();
        notice.receiverGuid = call.get("delivery_guid");
        notice.recheckGuid = call.get("re_check_guid");
        notice.checkGuid = call.get("check_guid");
        notice.supplier = call.get("supplier").trim();
        notice.supTel = call.get("sup_tel").trim();
        notice.driver = call.get("driver").trim();
        notice.carLicense = call.get("car_license").trim();
        return null;
    }

    /** The count received against the notice: the sum of its completed receipts. */
    private static double received(Store store, Store.GoodsNotice notice) {
        double received = 0;
        for (Store.GoodsReceipt receipt : receipts(store, notice)) {
            received += receipt.state == 3 ? Double.parseDouble(receipt.count) : 0;
        }
        return received;
    }

    private static List<Store.GoodsReceipt> receipts(Store store, Store.GoodsNotice notice) {
        List<Store.GoodsReceipt> receipts = new ArrayList<>();
        for (Store.GoodsReceipt receipt : store.goodsReceipts) {
            if (notice.guid.equals(receipt.noticeGuid)) {
                receipts.add(receipt);
            }
        }
        return receipts;
    }

    private static String plan(Store.GoodsReceipt receipt) {
        switch (receipt.state) {
            case 1:
                return "待复核";
            case 2:
                return "待审核";
            case 3:
                return "已完成";
            default:
                return receipt.rejectCause.isEmpty() ? "待提交" : "已驳回";
        }
    }

    private static String status(Store store, Store.GoodsNotice notice) {
        if ("over".equals(notice.state)) {
            return notice.cancelled ? "已撤销" : "已结束";
        }
        return "撤销".equals(action(store, notice)) ? "待收货" : "收货中";
    }

    /** The row's action: cancel while nothing was received for it, then end; ended ones show their state. */
    private static String action(Store store, Store.GoodsNotice notice) {
        if ("over".equals(notice.state)) {
            return status(store, notice);
        }
        return receipts(store, notice).isEmpty() ? "撤销" : "结束";
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static void todo(Store store, String kind, String userGuid, String projectGuid, String otherGuid) {
        Store.Todo todo = new Store.Todo();
        todo.kind = kind;
        todo.userGuid = userGuid;
        todo.projectGuid = projectGuid;
        todo.otherGuid = otherGuid;
        store.todos.add(todo);
    }

    /**
     * Moves a receipt to a state, and its to-dos with it: waiting for recheck is the rechecker's
     * ("delivery_recheck"), waiting for check the checker's ("delivery_check"), and one returned
     * with a reason the receiver's ("delivery").
     */
    private static void move(Store store, Store.GoodsNotice notice, Store.GoodsReceipt receipt, int state, String rejectCause) {
        for (String kind : new String[]{"delivery", "delivery_recheck", "delivery_check"}) {
            close(store, kind, receipt.guid);
        }
        receipt.state = state;
        receipt.rejectCause = rejectCause;
        if (state == 1) {
            todo(store, "delivery_recheck", notice.recheckGuid, notice.projectGuid, receipt.guid);
        } else if (state == 2) {
            todo(store, "delivery_check", notice.checkGuid, notice.projectGuid, receipt.guid);
        } else if (state == 4 && !rejectCause.isEmpty()) {
            todo(store, "delivery", notice.receiverGuid, notice.projectGuid, receipt.guid);
        }
    }

    private static Store.GoodsReceipt receipt(Store store, String guid) {
        for (Store.GoodsReceipt receipt : store.goodsReceipts) {
            if (receipt.guid.equals(guid)) {
                return receipt;
            }
        }
        return null;
    }

    /** A receipt's fields from the request; the reason when one is missing or wrong. */
    private static String fill(Store.GoodsReceipt receipt, StubServer.Call call) {
        try {
            if (Double.parseDouble(call.get("number")) <= 0) {
                return "收货数量应大于0";
            }
        } catch (NumberFormatException e) {
            return "收货数量应为数字";
        }
        if (call.get("address").trim().isEmpty()) {
            return "位置信息获取失败";
        }
        receipt.count = call.get("number").trim();
        receipt.price = call.get("price").trim();
        receipt.carriage = call.get("carriage").trim();
        receipt.supplier = call.get("supplier").trim();
        receipt.supTel = call.get("sup_tel").trim();
        receipt.driver = call.get("driver").trim();
        receipt.carLicense = call.get("car_license").trim();
        receipt.address = call.get("address").trim();
        return null;
    }

    /** Closes the open to-dos of this kind about the record. */
    private static void close(Store store, String kind, String otherGuid) {
        for (Store.Todo todo : store.todos) {
            if (kind.equals(todo.kind) && otherGuid.equals(todo.otherGuid)) {
                todo.done = true;
            }
        }
    }

    /** The project's items of a kind, starting with the system ones. */
    private static List<Store.GoodsItem> items(Store store, String projectGuid, String kind) {
        List<Store.GoodsItem> items = store.goodsItems.get(projectGuid + kind);
        if (items == null) {
            items = new ArrayList<>();
            for (String name : SYSTEM_ITEMS.get(kind)) {
                add(items, name).system = true;
            }
            store.goodsItems.put(projectGuid + kind, items);
        }
        return items;
    }

    private static Store.GoodsItem add(List<Store.GoodsItem> items, String name) {
        Store.GoodsItem item = new Store.GoodsItem();
        item.id = items.isEmpty() ? 1 : items.get(items.size() - 1).id + 1;
        item.guid = Store.newGuid();
        item.name = name;
        items.add(item);
        return item;
    }

    /** The item with this name, id or guid. */
    private static Store.GoodsItem item(List<Store.GoodsItem> items, String key) {
        for (Store.GoodsItem item : items) {
            if (item.name.equals(key) || String.valueOf(item.id).equals(key) || item.guid.equals(key)) {
                return item;
            }
        }
        return null;
    }
}
