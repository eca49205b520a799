/*
 * Serves the read-side customer queries (paged export, paged filter search, org lookup by user and
 * lookup by code list) through ICustomerExtThreeService. Most methods wrap the service result in a
 * new RestResponse. queryByCodeList instead hands back the RestResponse the service already built.
 * The org query builds a raw RestResponse because the service's page type differs from the
 * declared one.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.query;

import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.yundt.cube.center.customer.api.customer.dto.OrgInfoDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerExtThreeQueryApi;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtThreeService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * The bean name is fixed as customerExtThreeQueryApi, separate from the write API's bean.
 */
@Service("customerExtThreeQueryApi")
public class CustomerExtThreeQueryApiImpl implements ICustomerExtThreeQueryApi {

    @Resource
    private ICustomerExtThreeService customerExtThreeService;

    /**
     * 导出excel
     *
     * @param searchReqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<CustomerExtRespDto>> queryByPageExport(CustomerSearchExtReqTemporaryDto searchReqDto) {
        // The export request object is passed whole; any paging it carries is handled by the
        // service.
        return new RestResponse<>(customerExtThreeService.queryByPageExport(searchReqDto));
    }

    /**
     * 客户查询
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<CustomerExtRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter, pageNum and pageSize go through unchanged, with no defaults applied here for
        // null values.
        return new RestResponse<>(customerExtThreeService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * 查询组织和上级组织
     *
     * @param userId
     * @param orgName
     * @param pageNum
     * @param pageSize
     */
    @Override
    public RestResponse<PageInfo<OrgInfoDto>> queryOrgInfoPageByUserId(Long userId, String orgName, Integer pageNum, Integer pageSize) {
        // the service returns PageInfo<OrgInfoRespDto>, so the response is built raw
        return new RestResponse(customerExtThreeService.queryOrgInfoPageByUserId(userId, orgName, pageNum, pageSize));
    }

    /**
     * 获取客户扩展信息
     * @param codeList
     * @return
     */
    @Override
    public RestResponse<List<CustomerExtRespDto>> queryByCodeList(List<String> codeList) {
        // The service already returns a RestResponse, so it is passed back as is rather than
        // wrapped again.
        return customerExtThreeService.queryByCodeList(codeList);
    }
}
