package com.yx.tcbj.center.customer.biz.service;

import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.yundt.cube.center.customer.api.dto.request.StoreQueryReqDto;
import com.dtyunxi.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.dtyunxi.yundt.cube.center.customer.dao.eo.StoreEo;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CompanyCheckReqDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * Most methods take StoreReqDto and return StoreRespDto. addStoreSellerRelateBySaveAfter takes
 * StoreEo entities instead, and excel returns a RestResponse-wrapped result.
 */
public interface IStoreService {

    /**
     * 根据名称查询
     *
     *
     * @param storeName  店铺名称
     * @return
     */
    List<StoreRespDto> queryByStoreName(String storeName);

    /**
     * 根据名称分页查询
     * @param storeName
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<StoreRespDto> queryPageByStoreName(String storeName, Integer pageNum, Integer pageSize);


    /**
     * 查询信用代码在征信表入驻的信用代码
     * @param companyCheckReqDto
     * @return
     */
    List<StoreRespDto> queryStoreCheck(CompanyCheckReqDto companyCheckReqDto);

    /**
     * 批量新增经销商
     *
     * @param storeReqDtoList
     */
    void addStoreBatch(List<StoreReqDto> storeReqDtoList);

    /**
     * 新增经销商
     *
     * @param storeReqDto
     */
    void addStore(StoreReqDto storeReqDto);

    /**
     * 查询社会信用代码
     *
     * @param socialCreditNums
     * @return
     */
    List<StoreRespDto>  querySocialCreditNums(List<String> socialCreditNums);


    /**
     * 批量修改经销商
     *
     * @param storeReqDtoList
     */
    void updateStoreBatch(List<StoreReqDto> storeReqDtoList);

    /**
     * 修改经销商
     *
     * @param storeReqDto
     */
    void updateStore(StoreReqDto storeReqDto);


    /**
     * 获取经销商类型
     * @return
     */
    List<String> queryStoreType();

    /**
     *  非销售数据权限分页查询
     * @param queryReqDto
     * @return
     */
    PageInfo<StoreRespDto> queryPage(StoreQueryReqDto queryReqDto);

    /**
     * excel 同步经销商 社会统一代码、资质效期、自动同步状态
     * @param file
     * @param storeCode
     * @return
     */
    RestResponse<StoreSellerGovernExcelRespDto> excel(MultipartFile file, String storeCode);

    /**
     * 删除经销商
     * @param sign
     */
    void deleteAllStore(Boolean sign);

    /**
     * 为指定经销商 设置区域编码
     */
    void fillStoreAreaCode(List<String> socialCreditNums);

    /**
     * 为 所有未设置区域编码经销商的 设置区域编码
     */
    void fillStoreAreaCodeForNot();

    /**
     * This takes a list, like addStoreBatch and updateStoreBatch.
     */
    void syncStore(List<StoreReqDto> storeReqDtoList);

    /**
     * The parameter name is social_area_code, and this returns plain strings rather than store
     * DTOs.
     */
    List<String> queryByArea(List<String> social_area_code);

    /**
     * This has the same signature shape as queryStoreRespDtoExtByCreditNum, so the caller picks
     * between them by name.
     */
    StoreRespDto queryStoreRespDtoByCreditNum(String creditNum);

    StoreRespDto queryStoreRespDtoExtByCreditNum(String creditNum);

    /**
     * This returns a list, so more than one store may share one parentSocialCreditNum.
     */
    List<StoreRespDto> queryStoreByParentSocialCreditNum(String parentSocialCreditNum);

    /**
     * 新增经销商 后 新增销售组织关联、事业部关联经销商数据
     * @param storeEoList
     */
    void addStoreSellerRelateBySaveAfter(List<StoreEo> storeEoList);

    /**
     * This takes the same StoreQueryReqDto as queryPage but returns an unpaged list.
     */
    List<StoreRespDto> queryCreditAndNameInDisable(StoreQueryReqDto queryReqDto);

    /**
     * The ids are passed as strings, not Long.
     */
    List<StoreRespDto> queryListByIds(List<String> ids);
}
