package com.yx.tcbj.center.customer.biz.service;

import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.dtyunxi.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.dtyunxi.yundt.cube.center.customer.api.dto.response.OrgInfoRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerBatchUpReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.dto.response.ImportParseCustomerRespDto;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * One service backs both the command API and the query API beans, so a signature change here
 * touches both.
 */
public interface ICustomerExtThreeService {

    /**
     * 更新客户
     *
     * @param reqDto
     */
    void update(CustomerReqExtDto reqDto);

    /**
     * 计算比例接口
     *
     * @param file
     * @param id
     */
    void compuateRate(String file, String id);

    /**
     * 导出excel
     *
     * @param searchReqDto
     * @return
     */
    PageInfo<CustomerExtRespDto> queryByPageExport(CustomerSearchExtReqTemporaryDto searchReqDto);

    /**
     * 更新客户状态
     * @param id
     * @param statusId
     */
    void updateCustomerStatus(Long id, Long statusId);

    /**
     * 添加经销商
     *
     * @param reqDto
     */
    CustomerAddResultDto add(CustomerReqExtDto reqDto);

    /**
     * 解析excel
     *
     * @param file
     * @param customerCodes
     */
    ImportParseCustomerRespDto parseExcelCustomer(MultipartFile file, String customerCodes);

    /**
     * 客户查询
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CustomerExtRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * 批量修改客户 wholeSaleOpenStatus
     *
     * @param reqDto
     * @return
     */
    List<String> batchUpCusIfWholePurchase(CustomerBatchUpReqDto reqDto);

    /**
     * 查询组织和上级组织
     *
     * @param userId
     * @param orgName
     * @param pageNum
     * @param pageSize
     */
    PageInfo<OrgInfoRespDto> queryOrgInfoPageByUserId(Long userId, String orgName, Integer pageNum, Integer pageSize);

    /**
     * 获取客户扩展信息
     * @param codeList
     * @return
     */
    RestResponse<List<CustomerExtRespDto>> queryByCodeList(List<String> codeList);

    /**
     * 新增客户扩展数据
     *
     * @param reqDto
     * @return
     */
    Long addCustomerExtThree(CustomerReqExtDto reqDto);
}
