/*
 * Fetches employee records through SystemFactory.queryEmployeeInfo and saves them through
 * EmployeeDao. post() asks for the full list and, on a background thread, clears the table before
 * saving. update(startTime) asks for records from startTime to now and only adds them to the
 * table. Both callbacks write the current time to preferences under the same key when the request
 * starts. Each saved employee gets a sort letter: the upper-case first letter of the pinyin of its
 * full name, or "#". appendix() copies a matching department's name onto the employee.
 */
package com.evrofen.environment.factory;

import android.content.Context;
import android.text.TextUtils;

import com.evrofen.environment.bean.AppendixesDepartmentBean;
import com.evrofen.environment.bean.EmployeeBean;
import com.evrofen.environment.db.EmployeeDao;

import java.util.ArrayList;
import java.util.List;

import takecare.app.TCPreferences;
import takecare.lib.util.TimeUtil;
import takecare.lib.widget.contacts.CharacterParser;
import takecare.net.data.TCConstant;

public class EmployeeFactory implements TCConstant {
    /**
     * Passed to every query and callback this factory creates.
     */
    private Context context;

    public EmployeeFactory(Context context) {
        this.context = context;
    }

    public void post() {
        SystemFactory.queryEmployeeInfo(context, new TCDefaultCallback<EmployeeBean, AppendixesDepartmentBean>(context, false) {

            @Override
            public void start() {
                // Written when the request starts, before its outcome is known, so a request that
                // later fails has still replaced the stored time.
                TCPreferences.getInstance().setString("YYYYMMddHHmmEMP", TimeUtil.getYYYYMMddHHmmss());
            }

            @Override
            public void success(int total, int count, List<EmployeeBean> bodyList) {
                super.success(total, count, bodyList);
                // A response with zero records leaves both the table and the flag untouched.
                if (count > 0) {
                    // Set only on this full-list path; update() never sets it.
                    TCPreferences.getInstance().setGetEMP(true);
                    // Name conversion and database writes run on a new thread, off the thread that
                    // delivers the callback.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // 汉字转换成拼音
                            CharacterParser characterParser = CharacterParser.getInstance();
                            List<EmployeeBean> employeeBeanList = new ArrayList<EmployeeBean>();
                            employeeBeanList.clear();
                            for (EmployeeBean bean : bodyList) {
                                // Names that are null, empty or only whitespace are skipped, so
                                // those employees are never saved.
                                if (!TextUtils.isEmpty(bean.getFullName()) && bean.getFullName().trim().length() > 0) {
                                    // For a name whose pinyin begins "zhang", the first character
                                    // "z" is upper-cased to "Z" and stored. A first character that
                                    // is not a plain letter, such as a digit, fails the [A-Z]
                                    // match and gets "#".
                                    String pinyin = characterParser.getSelling(bean.getFullName()).substring(0, 1).toUpperCase();
                                    if (pinyin.matches("[A-Z]")) {
                                        bean.setSortLetter(pinyin.toUpperCase());
                                    } else {
                                        bean.setSortLetter("#");
                                    }
                                    employeeBeanList.add(bean);
                                }
                            }
                            // Clearing before adding leaves the table holding only this fetch. A
                            // response whose records all lack names still clears the table.
                            new EmployeeDao().deleteAll();
                            new EmployeeDao().adds(employeeBeanList);
                        }
                    }).start();
                }
            }

            @Override
            public boolean appendix(EmployeeBean bean, AppendixesDepartmentBean appendix) {
                // Runs for each employee and department pair. The name is copied only when the
                // department id matches, and the return value is left to the default callback.
                if (TextUtils.equals(bean.getDepartmentId(), appendix.getId())) {
                    bean.setDepartmentName(appendix.getName());
                }
                return super.appendix(bean, appendix);
            }
        });
    }

    public void update(String startTime) {
        // Asks for records in the window from startTime to the current time.
        SystemFactory.queryEmployeeInfo(context, startTime, TimeUtil.getYYYYMMddHHmmss(), new TCDefaultCallback<EmployeeBean, AppendixesDepartmentBean>(context, false) {

            @Override
            public void start() {
                TCPreferences.getInstance().setString("YYYYMMddHHmmEMP", TimeUtil.getYYYYMMddHHmmss());
            }

            @Override
            public void success(int total, int count, List<EmployeeBean> bodyList) {
                super.success(total, count, bodyList);
                // Unlike post(), nothing is deleted and no preferences flag is set. The records
                // from this window are added on top of the existing rows.
                if (count > 0) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // 汉字转换成拼音
                            CharacterParser characterParser = CharacterParser.getInstance();
                            List<EmployeeBean> employeeBeanList = new ArrayList<EmployeeBean>();
                            employeeBeanList.clear();
                            for (EmployeeBean bean : bodyList) {
                                if (!TextUtils.isEmpty(bean.getFullName()) && bean.getFullName().trim().length() > 0) {
                                    String pinyin = characterParser.getSelling(bean.getFullName()).substring(0, 1).toUpperCase();
                                    if (pinyin.matches("[A-Z]")) {
                                        bean.setSortLetter(pinyin.toUpperCase());
                                    } else {
                                        bean.setSortLetter("#");
                                    }
                                    employeeBeanList.add(bean);
                                }
                            }
                            new EmployeeDao().adds(employeeBeanList);
                        }
                    }).start();
                }
            }

            @Override
            public boolean appendix(EmployeeBean bean, AppendixesDepartmentBean appendix) {
                if (TextUtils.equals(bean.getDepartmentId(), appendix.getId())) {
                    bean.setDepartmentName(appendix.getName());
                }
                return super.appendix(bean, appendix);
            }
        });
    }
}
