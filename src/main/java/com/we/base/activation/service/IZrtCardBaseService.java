/*
 * Declares card operations for the activation module: lookups by active code or by active code and
 * mac code, counts, paged listings, batch adds and status or mac code updates. Several operations
 * take a CardSearchParam as their filter. The returned ints and strings carry no meaning defined
 * here.
 */
package com.we.base.activation.service;

import com.we.base.activation.dto.CardDto;
import com.we.base.activation.param.CardAddParam;
import com.we.base.activation.param.CardSearchParam;
import com.we.base.activation.param.CardUpdateParam;
import com.we.core.db.page.Page;

import java.util.ArrayList;
import java.util.List;

public interface IZrtCardBaseService {
   CardDto getActiveCard(String activeCode);
   int getSchoolActivedCount(int activeStatus,long schoolId);
   int updateCard(CardSearchParam cardSearchParam);
   int updateActiveStatus(String activeCode);
   int getActivedCount();
   List<CardDto> getPlateType(long schoolId);
   List<CardDto> AddMore(List<CardAddParam> cardAddParamList);
   List<CardDto> isExistActiveCode(ArrayList<String> codeList);
   /**
    * Takes the status and time window as separate arguments, whereas getSchoolActivedCode receives
    * its filters bundled in a CardSearchParam.
    */
   Page<CardDto> getActiveCodePage(Page page,int activeStatus,String startTime,String endTime);
   Page<CardDto> getSchoolActivedCode(Page page,CardSearchParam cardSearchParam);
   CardDto getActiveCardMore(String activeCode,String macCode);
   String updateCodeStatus(String activeCode);
   int updateMacCode(CardUpdateParam cardUpdateParam);
   List<CardDto> listByParam(CardSearchParam cardSearchParam);
}
