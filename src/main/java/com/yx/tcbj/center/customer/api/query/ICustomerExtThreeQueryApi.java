package com.yx.tcbj.center.customer.api.query;

import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.yundt.cube.center.customer.api.customer.dto.OrgInfoDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;

import java.util.List;

import org.springframework.web.bind.annotation.*;

/**
 * 客户中心 - 客户查询 api
 */
@RequestMapping("/v1/customer/ext-three")
@ResponseBody
public interface ICustomerExtThreeQueryApi {

    /**
     * 导出excel
     */
    @PostMapping("/export")
    RestResponse<PageInfo<CustomerExtRespDto>> queryByPageExport(@RequestBody CustomerSearchExtReqTemporaryDto searchReqDto);

    /**
     * 客户查询
     */
    @GetMapping("/page")
    RestResponse<PageInfo<CustomerExtRespDto>> queryByPage(@RequestParam(required = false) String filter,
                                                           @RequestParam(defaultValue = "1") Integer pageNum,
                                                           @RequestParam(defaultValue = "10") Integer pageSize);

    /**
     * 查询组织和上级组织
     */
    @GetMapping("/org/page")
    RestResponse<PageInfo<OrgInfoDto>> queryOrgInfoPageByUserId(@RequestParam Long userId,
                                                                @RequestParam(required = false) String orgName,
                                                                @RequestParam(defaultValue = "1") Integer pageNum,
                                                                @RequestParam(defaultValue = "10") Integer pageSize);

    /**
     * 获取客户扩展信息
     */
    @PostMapping("/codes")
    RestResponse<List<CustomerExtRespDto>> queryByCodeList(@RequestBody List<String> codeList);
}
